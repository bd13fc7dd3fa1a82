package com.lorvaria.easyfit;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Imports a file of the storage folder into one of the app's files.
 * The int argument "importCaller" chooses the file:
 * 0 custom food, 1 calories, 2 exercises, 3 weight, 4 waist.
 * Afterwards the in-memory copy is reloaded and the calling screen is shown again.
 */
public class MyDialog_Import extends DialogFragment implements View.OnClickListener {

    private MainActivity mCallback;
    private EditText editText_fileName;
    private int importCaller;

    public MyDialog_Import() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallback = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        return inflater.inflate(R.layout.mydialog_import, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        importCaller = getArguments().getInt("importCaller");

        editText_fileName = view.findViewById(R.id.editText_importFileName);
        editText_fileName.setText(MyDialog_Export.DEFAULT_FILE_NAMES[importCaller]);

        Button button_import = view.findViewById(R.id.btn_Ok);
        Button button_cancel = view.findViewById(R.id.btn_cancel);

        button_import.setOnClickListener(this);
        button_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_Ok:
                String fileName = editText_fileName.getText().toString().trim();
                if (fileName.length() < 1) {
                    editText_fileName.setError(mCallback.getString(R.string.errMsg_validName));
                    break;
                }

                FileOperations fileOperations = new FileOperations(mCallback);
                String message = fileOperations.importFile(fileName, MyDialog_Export.INTERNAL_FILE_NAMES[importCaller]);
                Toast.makeText(mCallback, message, Toast.LENGTH_SHORT).show();
                dismiss();

                reloadAndShow(fileOperations);
                break;
        }
    }

    /**
     * Reads the imported file back into its in-memory copy (else the next replace of the
     * old copy would undo the import) and shows the calling screen again.
     * The charts read the in-memory copies when their view is created, so this is synchronous.
     */
    private void reloadAndShow(FileOperations fileOperations) {
        switch (importCaller) {
            case 0:
                Listof_CustomFood.listOfCustomFood = fileOperations.read(MyDialog_Export.INTERNAL_FILE_NAMES[0]);
                FoodData.updateMacrosOfFavs(mCallback);
                mCallback.showCustomCategorie(Enum_CustomCategories.CUSTOMFOOD);
                break;
            case 1:
                ArcProgress1.yearlyListOfKCAL_perYear = fileOperations.read_To_Map(MyDialog_Export.INTERNAL_FILE_NAMES[1]);
                mCallback.setPagerAdapterVariableFragment(new Charts_Calories());
                break;
            case 2:
                ArcProgress2.weeklyListofExercises_perYear = fileOperations.read_To_Map(MyDialog_Export.INTERNAL_FILE_NAMES[2]);
                mCallback.setPagerAdapterVariableFragment(new Charts_Exercises());
                break;
            case 3:
                //the weight chart reads its file in onCreateView
                mCallback.setPagerAdapterVariableFragment(new Charts_WeightProgress());
                break;
            case 4:
                //the waist chart reads its file in onCreateView
                mCallback.setPagerAdapterVariableFragment(new Charts_WaistProgress());
                break;
        }
    }
}
