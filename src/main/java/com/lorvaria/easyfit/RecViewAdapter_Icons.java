/*
 * Lists every icon image from FoodData.imageId in a RecyclerView. When one is tapped, it hands the
 * icon's resource id and name to whichever custom-food screen opened the chooser dialog, then
 * closes the dialog. The ids and names are copied into two parallel lists when the adapter is
 * built, and a row's position indexes both.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvaria.swipeviews_tutorial1.R;

import java.util.ArrayList;

class RecViewAdapter_Icons extends RecyclerView.Adapter<RecViewAdapter_Icons.ViewHolder> {

    private LayoutInflater layoutInflater;
    private MyDialog_IconChooser iconDialog;
    /**
     * ids and iconNames are read from the value and key views of the same map; the click handler
     * takes entry i from each, so the two lists must stay index-aligned.
     */
    private ArrayList<Integer> ids = new ArrayList<>(FoodData.imageId.values());
    private ArrayList<String> iconNames = new ArrayList<>(FoodData.imageId.keySet());

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView icon;

        ViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.btnIconPicture);
            icon.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The static flag on the dialog picks the target: the edit screen when set, otherwise
            // the create screen. Either way, both the preview image and the stored icon name are
            // updated before the dialog is dismissed.
            if (MyDialog_IconChooser.isCalledFromEditDialog) {
                Edit_CustomFood.iconImage.setImageResource(ids.get(getAdapterPosition()));
                Edit_CustomFood.iconName = iconNames.get(getAdapterPosition());
            }else {
                Create_Custom_Food.iconImage.setImageResource(ids.get(getAdapterPosition()));
                Create_Custom_Food.iconName = iconNames.get(getAdapterPosition());
            }
            iconDialog.dismiss();
        }
    }

    //Constructor
    RecViewAdapter_Icons(Context context, MyDialog_IconChooser dialog) {
        this.layoutInflater = LayoutInflater.from(context);
        this.iconDialog = dialog;
    }


    @Override
    public RecViewAdapter_Icons.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.recyclerview_row_icon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecViewAdapter_Icons.ViewHolder holder, int position) {
        int id = 0;
        if (ids != null) {
            id = ids.get(position);
        }
        holder.icon.setImageResource(id);
    }

    @Override
    public int getItemCount() {
        return FoodData.imageId != null ? FoodData.imageId.values().size() : 0;
    }
}
