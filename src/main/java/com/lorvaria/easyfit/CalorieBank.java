/*
 * Shows the calorie account kept in ArcProgress2's static fields (balance and highest balance)
 * together with a withdrawal threshold, and lets the user withdraw calories. Tapping an info label
 * swaps the explanation text. The withdraw button checks the threshold, then a positive amount,
 * then that the amount is not above the balance, and needs a second click to confirm. A confirmed
 * withdrawal lowers ArcProgress2.accountBalance, reports the amount to the activity, shows a toast
 * and puts a new StatsMain into the pager.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvaria.swipeviews_tutorial1.R;

public class CalorieBank extends Fragment implements View.OnClickListener{


    /**
     * Minimum balance needed before any withdrawal, filled by setThreshhold from the weight
     * spinner position.
     */
    private int currentThreshold_i;
    private MainActivity mCallbackMain;
    private TextView general_infoText;
    private EditText withdraw_field;
    /**
     * Set by the first valid withdraw click and cleared only by the confirming one; a failed check
     * returns without resetting it.
     */
    private boolean areYouSure;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallbackMain = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       return inflater.inflate(R.layout.calorie_bank,container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        general_infoText = (TextView) view.findViewById(R.id.txtViw_generalInfoText);
        general_infoText.setText(mCallbackMain.getString(R.string.info_general_explanation));

        // Design
        TextView accountBalance = (TextView) view.findViewById(R.id.txtViw_account_balance);
        TextView accountBalance_info = (TextView) view.findViewById(R.id.txtViw_accountBalance_info);
        accountBalance_info.setOnClickListener(this);

        TextView highestBalance = (TextView) view.findViewById(R.id.txtViw_highest_balance_value);
        TextView highestBalance_info = (TextView) view.findViewById(R.id.txtViw_highest_balance_name);
        highestBalance_info.setOnClickListener(this);

        TextView currentThreshold = (TextView) view.findViewById(R.id.txtViw_threshold_value);
        TextView currentThreshold_info = (TextView) view.findViewById(R.id.txtViw_Threshold_name);
        currentThreshold_info.setOnClickListener(this);

        TextView withdraw_info = (TextView) view.findViewById(R.id.txtViw_withdrawName);
        withdraw_info.setOnClickListener(this);

        withdraw_field = (EditText) view.findViewById(R.id.editText_withdrawValue);
        Button btn_withdraw = (Button) view.findViewById(R.id.btn_withdraw);
        btn_withdraw.setOnClickListener(this);

        // SetText
        accountBalance.setText(String.valueOf(ArcProgress2.accountBalance));
        highestBalance.setText(String.valueOf(ArcProgress2.highestBalance));
        setThreshhold();
        currentThreshold.setText(String.valueOf(currentThreshold_i));

    }


    /**
     * Example: weightSpinnerPos 5 runs the loop for i = 2, 3 and 4, giving 500 + 3 * 250 = 1250;
     * positions 0 to 2 leave it at 500.
     */
    private void setThreshhold(){

        //lowest threshold is 500, raised by 250 for every weight position above 2
        int result = 500;
        for (int i = 2; i < MainActivity.weightSpinnerPos; i++){
            result+=250;
        }

        currentThreshold_i = result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.txtViw_accountBalance_info:
                general_infoText.setText(mCallbackMain.getString(R.string.info_accountBalance));
                break;

            case R.id.txtViw_highest_balance_name:
                general_infoText.setText(mCallbackMain.getString(R.string.info_highestBalance));
                break;

            case R.id.txtViw_Threshold_name:
                general_infoText.setText(mCallbackMain.getString(R.string.info_currentThreshold));
                break;

            case R.id.txtViw_withdrawName:
                general_infoText.setText(mCallbackMain.getString(R.string.info_withdraw));
                break;

            case R.id.btn_withdraw:

                String withdrawAmount_s = withdraw_field.getText().toString();
                // Empty or non-numeric input throws in Integer.valueOf, which leaves 0 here and is
                // then rejected by the check for less than 1.
                int withdrawAmmount_i = 0;
                try {
                    withdrawAmmount_i = Integer.valueOf(withdrawAmount_s);
                } catch (NumberFormatException e){
                    e.printStackTrace();
                }

                // Checked first, so a balance below the threshold blocks every amount, even a
                // valid one.
                if (ArcProgress2.accountBalance < currentThreshold_i){
                    general_infoText.setText(mCallbackMain.getString(R.string.info_mustPassThresholdError));
                    MyAnimations.tada_view(general_infoText);
                    return;
                }

                if (withdrawAmmount_i < 1){

                    general_infoText.setText(mCallbackMain.getString(R.string.info_withdrawAmmountISzeroError));
                    MyAnimations.tada_view(general_infoText);
                    return;
                }

                // An amount equal to the balance passes and leaves the balance at 0.
                if (withdrawAmmount_i > ArcProgress2.accountBalance){
                    general_infoText.setText(mCallbackMain.getString(R.string.info_withdrawMoreThanBalanceError));
                    MyAnimations.tada_view(general_infoText);
                    return;
                }

                // Once armed, the next click that passes all checks confirms, even if the amount
                // was changed in between.
                if (areYouSure){

                    areYouSure = false;
                    // The local balance is lowered before the activity is told, so the two stay in
                    // step for the amount just checked.
                    ArcProgress2.accountBalance -= withdrawAmmount_i;
                    mCallbackMain.withdrawBalance(withdrawAmmount_i);
                    Toast.makeText(mCallbackMain, mCallbackMain.getString(R.string.info_withdrawSuccess)
                                                    + " " + withdrawAmmount_i + " " + mCallbackMain.getString(R.string.calories)
                                   , Toast.LENGTH_LONG).show();
                    // Swaps the pager's variable page to a new StatsMain after the withdrawal.
                    mCallbackMain.setPagerAdapterVariableFragment(new StatsMain());

                } else {

                    //ask for confirmation on the first click
                    areYouSure = true;
                    general_infoText.setText(mCallbackMain.getString(R.string.info_showConfirmationText));
                    // Returning here keeps the balance unchanged until the confirming click.
                    return;
                }



                break;
        }

    }
}
