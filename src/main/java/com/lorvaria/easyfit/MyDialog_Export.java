/*
 * Dialog that copies one internal app file to a user-named file in the storage folder, with the
 * file chosen by the "exportCaller" argument. That code indexes both name arrays, which
 * MyDialog_Import reuses too, so the orders of the two arrays have to match. On OK, the name is
 * checked, and FileOperations reads the internal file as a list of rows (code 0) or as a
 * date-to-value map (other codes). exportFile then writes it, and its returned text is shown as a
 * toast.
 */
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

import java.util.ArrayList;
import java.util.List;

/**
 * Exports one of the app's files into the storage folder.
 * The int argument "exportCaller" chooses the file:
 * 0 custom food, 1 calories, 2 exercises, 3 weight, 4 waist.
 */
public class MyDialog_Export extends DialogFragment implements View.OnClickListener {

    //internal files (FileOperations names), index = caller code
    static final String[] INTERNAL_FILE_NAMES = {"Favourites_Foodlist", "Yearly_Calories_DayPerDay",
            "Yearly_Exercise_WeekPeerWeek_v2", "dailyWightprogressList", "dailyWaistprogressList"};

    //default names of the files in the storage folder, index = caller code
    static final String[] DEFAULT_FILE_NAMES = {"EasyFit_CustomFood.txt", "EasyFit_Calories.txt",
            "EasyFit_Exercises.txt", "EasyFit_Weight.txt", "EasyFit_Waist.txt"};

    private MainActivity mCallback;
    private EditText editText_fileName;
    /**
     * Index into both name arrays, so it must be 0 to 4.
     */
    private int exportCaller;

    public MyDialog_Export() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallback = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        return inflater.inflate(R.layout.mydialog_export, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments have to hold "exportCaller"; that code's default file name fills the
        // field, so code 3 gives "EasyFit_Weight.txt".
        exportCaller = getArguments().getInt("exportCaller");

        editText_fileName = view.findViewById(R.id.editText_exportFileName);
        editText_fileName.setText(DEFAULT_FILE_NAMES[exportCaller]);

        Button button_export = view.findViewById(R.id.btn_Ok);
        Button button_cancel = view.findViewById(R.id.btn_cancel);

        button_export.setOnClickListener(this);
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
                // A name that is empty after trimming sets an error and breaks out before dismiss,
                // so the dialog stays open for another try.
                if (fileName.length() < 1) {
                    editText_fileName.setError(mCallback.getString(R.string.errMsg_validName));
                    break;
                }

                FileOperations fileOperations = new FileOperations(mCallback);
                String message;
                if (exportCaller == 0) {
                    //custom foods: a list of rows
                    List<String> customFoods = new ArrayList<>();
                    // Empty rows are left out, so the exported file holds only non-empty custom
                    // food rows.
                    for (String item : fileOperations.read(INTERNAL_FILE_NAMES[0])) {
                        if (item.length() > 0) {
                            customFoods.add(item);
                        }
                    }
                    message = fileOperations.exportFile(fileName, customFoods);
                } else {
                    //calories, exercises, weight and waist: maps of date:value
                    message = fileOperations.exportFile(fileName, fileOperations.read_To_Map(INTERNAL_FILE_NAMES[exportCaller]));
                }

                // The text exportFile returns is the only feedback the user gets before the dialog
                // closes.
                Toast.makeText(mCallback, message, Toast.LENGTH_SHORT).show();
                dismiss();
                break;
        }
    }
}
