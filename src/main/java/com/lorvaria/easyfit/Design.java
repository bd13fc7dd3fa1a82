/*
 * Screen where the user picks an app theme, a color for the calorie or sport wave, a wave speed
 * and a row count, and stores each choice in static fields of MainActivity. onAttach keeps the
 * hosting MainActivity, and onViewCreated wires every button and swatch to this fragment's single
 * onClick, fills the speed field and spinner, and starts SetProperSpinnerItem to preselect the
 * stored row count. onClick tells clicks apart by view id, writes the chosen static value, then
 * calls recreate() on the activity so the new value is already set when it is rebuilt.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.lorvaria.swipeviews_tutorial1.R;

public class Design extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach and used by every click path for recreate(), onBackPressed(), error strings
     * and resources, so it must be assigned before any click or the async spinner task runs.
     */
    private MainActivity mCallbackMain;  // Main Activity listener
    /**
     * Decides which wave a color swatch changes: when checked, clicks set CALORIE_WAVE_COLOR,
     * otherwise SPORT_WAVE_COLOR.
     */
    private RadioButton rdoBtn_CW;
    /**
     * Shows the speed in units a thousand times larger than MainActivity.waveSpeed; it is divided
     * by 1000 when shown and multiplied by 1000 when saved.
     */
    private EditText et_waveSpped;
    /**
     * Its entries come from the availabelRowNumbers array, which both the preselect task and the
     * save path read as integers.
     */
    private Spinner rowNumberChooser;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        this.mCallbackMain = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.design, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FloatingActionButton saveNewStyle_btn;

        saveNewStyle_btn = view.findViewById(R.id.saveNewStyle);
        // The save and back buttons share onClick with the color swatches; the switch there tells
        // them apart by id.
        saveNewStyle_btn.setOnClickListener(this);

        FloatingActionButton backBtn;

        backBtn = view.findViewById(R.id.backBtn_styles);
        backBtn.setOnClickListener(this);

        rdoBtn_CW = view.findViewById(R.id.rdoBtn_CW);
        et_waveSpped = view.findViewById(R.id.et_waveSpped);
        // Converts the stored long to the shown value, e.g. waveSpeed 2500 becomes 2.5 and is
        // shown as "2.5".
        float speed = (float) MainActivity.waveSpeed / (float) 1000;
        et_waveSpped.setText(String.valueOf(speed));

        rowNumberChooser = view.findViewById(R.id.rowNumberChooserSpinner);
        // The spinner's positions follow this array's order, which SetProperSpinnerItem relies on
        // when it looks up the index of the stored row count.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.availabelRowNumbers, R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rowNumberChooser.setAdapter(adapter);

        // Async select the stored row number in the spinner
        new SetProperSpinnerItem().execute();

        // init all Views with onClickListeners
        init_ColorViews(view);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here do nothing. Theme swatches set THEME_NAME; wave swatches set one of
        // the two wave color fields, picked by rdoBtn_CW; each then recreates the activity.
        switch (v.getId()) {
            case R.id.tv_cyan:
                // The static value is written before recreate() so it is already in place while
                // the activity is rebuilt.
                MainActivity.THEME_NAME = "AppTheme_Cyan";
                mCallbackMain.recreate();
                break;
            case R.id.tv_purple:
                MainActivity.THEME_NAME = "AppTheme_Purple";
                mCallbackMain.recreate();
                break;
            case R.id.tv_yellow:
                MainActivity.THEME_NAME = "AppTheme_Yellow";
                mCallbackMain.recreate();
                break;
            case R.id.tv_pink:
                MainActivity.THEME_NAME = "AppTheme_Pink";
                mCallbackMain.recreate();
                break;
            case R.id.tv_indigo:
                MainActivity.THEME_NAME = "AppTheme_Indigo";
                mCallbackMain.recreate();
                break;
            case R.id.tv_orange:
                MainActivity.THEME_NAME = "AppTheme_Orange";
                mCallbackMain.recreate();
                break;
            case R.id.tv_green:
                MainActivity.THEME_NAME = "AppTheme_Green";
                mCallbackMain.recreate();
                break;
            case R.id.tv_red:
                MainActivity.THEME_NAME = "AppTheme_Red";
                mCallbackMain.recreate();
                break;
            case R.id.tv_teal:
                MainActivity.THEME_NAME = "AppTheme_Teal";
                mCallbackMain.recreate();
                break;
            case R.id.tv_blue:
                MainActivity.THEME_NAME = "AppTheme_Blue";
                mCallbackMain.recreate();
                break;
            case R.id.tv_cyan_d:
                MainActivity.THEME_NAME = "AppTheme_Cyan_900";
                mCallbackMain.recreate();
                break;
            case R.id.tv_purple_d:
                MainActivity.THEME_NAME = "AppTheme_Purple_900";
                mCallbackMain.recreate();
                break;
            case R.id.tv_yellow_d:
                MainActivity.THEME_NAME = "AppTheme_Yellow_900";
                mCallbackMain.recreate();
                break;
            case R.id.tv_pink_d:
                MainActivity.THEME_NAME = "AppTheme_Pink_900";
                mCallbackMain.recreate();
                break;
            case R.id.tv_indigo_d:
                MainActivity.THEME_NAME = "AppTheme_Indigo_900";
                mCallbackMain.recreate();
                break;
            case R.id.tv_orange_d:
                MainActivity.THEME_NAME = "AppTheme_Orange_900";
                mCallbackMain.recreate();
                break;
            case R.id.tv_green_d:
                MainActivity.THEME_NAME = "AppTheme_Green_900";
                mCallbackMain.recreate();
                break;
            case R.id.tv_red_d:
                MainActivity.THEME_NAME = "AppTheme_Red_900";
                mCallbackMain.recreate();
                break;
            case R.id.tv_teal_d:
                MainActivity.THEME_NAME = "AppTheme_Teal_900";
                mCallbackMain.recreate();
                break;
            case R.id.tv_blue_d:
                MainActivity.THEME_NAME = "AppTheme_Blue_900";
                mCallbackMain.recreate();
                break;
            case R.id.tv_black:
                MainActivity.THEME_NAME = "AppTheme_Black";
                mCallbackMain.recreate();
                break;
            case R.id.tv_purpleA400:

                // The radio button is read at click time, so switching it before tapping a swatch
                // sends the color to the other wave.
                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_purple_A400";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_purple_A400";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_neuonGreen:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_Lightgreen_A400";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_Lightgreen_A400";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_greenA400:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_green_A400";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_green_A400";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_pinkA400:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_pink_A400";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_pink_A400";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_blueA400:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_blue_A400";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_blue_A400";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_pinkA200:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_pink_A200";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_pink_A200";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_deepPurple400:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_deepPurple_A400";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_deepPurple_A400";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_purpleA200:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_purple_A200";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_purple_A200";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_tealA200:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_teal_A200";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_teal_A200";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_yellowA200:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_yellow_A200";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_yellow_A200";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_yellowA400:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_yellow_A400";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_yellow_A400";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_redA400:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_red_A400";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_red_A400";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_white:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_white";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_white";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_dOrangeA400:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_deeporange_A400";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_deeporange_A400";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_cyanA200:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_cyan_A200";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_cyan_A200";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_cyanA400:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_cyan_A400";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_cyan_A400";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_tealA400:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_teal_A400";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_teal_A400";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_lBlueA400:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_lightblue_A400";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_lightblue_A400";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_limeA400:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_lime_A400";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_lime_A400";
                }
                mCallbackMain.recreate();
                break;
            case R.id.tv_amberA400:

                if (rdoBtn_CW.isChecked()) {
                    MainActivity.CALORIE_WAVE_COLOR = "color_amber_A400";
                } else {
                    MainActivity.SPORT_WAVE_COLOR = "color_amber_A400";
                }
                mCallbackMain.recreate();
                break;
            case R.id.backBtn_styles:
                // Goes back through the activity's back handling without storing anything typed
                // into the speed field or chosen in the spinner.
                mCallbackMain.onBackPressed();
                break;
            case R.id.saveNewStyle:
                // Save runs two checks on the speed text, and any failure leaves every static
                // field unchanged and skips recreate().
                boolean errorOccured = false;
                String ws = et_waveSpped.getText().toString();
                // Rejects text that is empty or made only of zeros with at most one dot, such as
                // "0", "000", "0.00" or ".", since none of them gives a non-zero speed.
                if (ws.equals("") || ws.length() < 1 || ws.matches("0*\\.?0*")) {
                    errorOccured = true;
                    et_waveSpped.setError(mCallbackMain.getString(R.string.errMsg_validQuantity));
                }
                // Given a value only so the variable is definitely assigned after the try; it is
                // never saved, because a failed parse sets errorOccured.
                float waveSpeed = MainActivity.waveSpeed;
                try {
                    // Float.valueOf throws NumberFormatException for text such as "abc"; the catch
                    // below turns that into the same field error. Text that passed the zero check
                    // but failed here gets the error set twice, which shows the same message.
                    waveSpeed = Float.valueOf(ws);
                } catch (Exception e) {
                    errorOccured = true;
                    et_waveSpped.setError(mCallbackMain.getString(R.string.errMsg_validQuantity));
                    e.printStackTrace();
                }
                if (!errorOccured) {
                    // Converts back to the stored unit, e.g. "1.5" becomes 1500; the long cast
                    // truncates any fraction toward zero.
                    MainActivity.waveSpeed = (long) (waveSpeed * 1000);
                    // The selected spinner text is parsed outside the try, so every entry of
                    // availabelRowNumbers must be a plain integer or the click throws.
                    MainActivity.ROWNUMBER = Integer.valueOf(rowNumberChooser.getSelectedItem().toString());
                    // Recreates only when both checks passed; after an error the field keeps its
                    // message and the user can correct it.
                    mCallbackMain.recreate();
                }
                break;
        }
    }

    ///////////////////////////////////////////////////////////
    //init the colorfields with onClickListener             //
    //////////////////////////////////////////////////////////
    protected void init_ColorViews(View view) {
        // Each id registered here must exist in the design layout, or findViewById returns null
        // and the setOnClickListener call throws. Adding a swatch needs both a registration here
        // and a matching case in onClick.
        TextView tv_purpleA400 = view.findViewById(R.id.tv_purpleA400);
        tv_purpleA400.setOnClickListener(this);
        TextView tv_cw_neuonGreen = view.findViewById(R.id.tv_neuonGreen);
        tv_cw_neuonGreen.setOnClickListener(this);
        TextView tv_cw_greenA400 = view.findViewById(R.id.tv_greenA400);
        tv_cw_greenA400.setOnClickListener(this);
        TextView tv_pinkA400 = view.findViewById(R.id.tv_pinkA400);
        tv_pinkA400.setOnClickListener(this);
        TextView tv_blueA400 = view.findViewById(R.id.tv_blueA400);
        tv_blueA400.setOnClickListener(this);
        TextView tv_pinkA200 = view.findViewById(R.id.tv_pinkA200);
        tv_pinkA200.setOnClickListener(this);
        TextView tv_deepPurple400 = view.findViewById(R.id.tv_deepPurple400);
        tv_deepPurple400.setOnClickListener(this);
        TextView tv_purpleA200 = view.findViewById(R.id.tv_purpleA200);
        tv_purpleA200.setOnClickListener(this);
        TextView tv_tealA200 = view.findViewById(R.id.tv_tealA200);
        tv_tealA200.setOnClickListener(this);
        TextView tv_yellowA200 = view.findViewById(R.id.tv_yellowA200);
        tv_yellowA200.setOnClickListener(this);
        TextView tv_yellowA400 = view.findViewById(R.id.tv_yellowA400);
        tv_yellowA400.setOnClickListener(this);
        TextView tv_redA400 = view.findViewById(R.id.tv_redA400);
        tv_redA400.setOnClickListener(this);
        TextView tv_white = view.findViewById(R.id.tv_white);
        tv_white.setOnClickListener(this);
        TextView tv_dOrangeA400 = view.findViewById(R.id.tv_dOrangeA400);
        tv_dOrangeA400.setOnClickListener(this);
        TextView tv_cyanA200 = view.findViewById(R.id.tv_cyanA200);
        tv_cyanA200.setOnClickListener(this);
        TextView tv_cyanA400 = view.findViewById(R.id.tv_cyanA400);
        tv_cyanA400.setOnClickListener(this);
        TextView tv_tealA400 = view.findViewById(R.id.tv_tealA400);
        tv_tealA400.setOnClickListener(this);
        TextView tv_lBlueA400 = view.findViewById(R.id.tv_lBlueA400);
        tv_lBlueA400.setOnClickListener(this);
        TextView tv_limeA400 = view.findViewById(R.id.tv_limeA400);
        tv_limeA400.setOnClickListener(this);
        TextView tv_amberA400 = view.findViewById(R.id.tv_amberA400);
        tv_amberA400.setOnClickListener(this);

        // These swatches set the theme, not a wave color, and are handled by the THEME_NAME cases
        // in onClick.
        TextView tv_cyan = view.findViewById(R.id.tv_cyan);
        tv_cyan.setOnClickListener(this);
        TextView tv_purple = view.findViewById(R.id.tv_purple);
        tv_purple.setOnClickListener(this);
        TextView tv_yellow = view.findViewById(R.id.tv_yellow);
        tv_yellow.setOnClickListener(this);
        TextView tv_pink = view.findViewById(R.id.tv_pink);
        tv_pink.setOnClickListener(this);
        TextView tv_indigo = view.findViewById(R.id.tv_indigo);
        tv_indigo.setOnClickListener(this);
        TextView tv_orange = view.findViewById(R.id.tv_orange);
        tv_orange.setOnClickListener(this);
        TextView tv_green = view.findViewById(R.id.tv_green);
        tv_green.setOnClickListener(this);
        TextView tv_red = view.findViewById(R.id.tv_red);
        tv_red.setOnClickListener(this);
        TextView tv_teal = view.findViewById(R.id.tv_teal);
        tv_teal.setOnClickListener(this);
        TextView tv_blue = view.findViewById(R.id.tv_blue);
        tv_blue.setOnClickListener(this);
        TextView tv_cyan_d = view.findViewById(R.id.tv_cyan_d);
        tv_cyan_d.setOnClickListener(this);
        TextView tv_purple_d = view.findViewById(R.id.tv_purple_d);
        tv_purple_d.setOnClickListener(this);
        TextView tv_yellow_d = view.findViewById(R.id.tv_yellow_d);
        tv_yellow_d.setOnClickListener(this);
        TextView tv_pink_d = view.findViewById(R.id.tv_pink_d);
        tv_pink_d.setOnClickListener(this);
        TextView tv_indigo_d = view.findViewById(R.id.tv_indigo_d);
        tv_indigo_d.setOnClickListener(this);
        TextView tv_orange_d = view.findViewById(R.id.tv_orange_d);
        tv_orange_d.setOnClickListener(this);
        TextView tv_green_d = view.findViewById(R.id.tv_green_d);
        tv_green_d.setOnClickListener(this);
        TextView tv_red_d = view.findViewById(R.id.tv_red_d);
        tv_red_d.setOnClickListener(this);
        TextView tv_teal_d = view.findViewById(R.id.tv_teal_d);
        tv_teal_d.setOnClickListener(this);
        TextView tv_blue_d = view.findViewById(R.id.tv_blue_d);
        tv_blue_d.setOnClickListener(this);
        TextView tv_black = view.findViewById(R.id.tv_black);
        tv_black.setOnClickListener(this);
    }

    ///////////////////////////////////////////////////////////////////
    //Async task to show initially the proper spinner selection      //
    ///////////////////////////////////////////////////////////////////
    private class SetProperSpinnerItem extends AsyncTask<Void, Void, Void> {
        /**
         * Index of the stored row count in the spinner array, counted up in doInBackground and
         * applied in onPostExecute; it stays 0 when nothing matches.
         */
        int rownumberSpinnerPosition = 0;

        @Override
        protected Void doInBackground(Void... param) {
            // Reads the same array the spinner adapter was built from, so an index found here is
            // the matching spinner position.
            String[] stringArray = mCallbackMain.getResources().getStringArray(R.array.availabelRowNumbers);
            for (String item : stringArray) {
                // Compares each entry with ROWNUMBER as text, e.g. entries {"1","2","3"} and
                // ROWNUMBER 2 stop the loop before the increment, leaving position 1.
                if (item.equalsIgnoreCase(String.valueOf(MainActivity.ROWNUMBER))) {
                    break;
                }
                rownumberSpinnerPosition++;
            }
            // When no entry matches, the loop runs to the end and the counter equals the array
            // length, so it is reset to the first item rather than passed as a position outside
            // the list.
            if (rownumberSpinnerPosition >= stringArray.length) rownumberSpinnerPosition = 0;

            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            // onPostExecute runs on the main thread, where the spinner may be changed, after
            // doInBackground has set the position.
            rowNumberChooser.setSelection(rownumberSpinnerPosition);
        }
    }

}
