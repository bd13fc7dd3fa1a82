/*
 * Provides the feedback screen, where a spinner chooses the kind of message and changes both the
 * text hint and the email subject. On send, the currently selected spinner position decides the
 * outcome: position 1 opens the app's store listing, and every other position builds an email from
 * the typed text. The buttons navigate back to settings or to the Q&A page through MainActivity's
 * pager methods. The body field and spinner are bound in onViewCreated and read in onClick, so
 * clicks rely on the view having been created.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.lorvaria.swipeviews_tutorial1.R;

public class Feedback extends Fragment implements View.OnClickListener {
    private MainActivity mCallbackMain;
    private EditText messageBody;
    private String emailSubject;
    private Spinner feedback_optionChooser;
    private RelativeLayout rl_feedback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallbackMain = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The default subject matches spinner position 0, so sending works before any other option
        // is chosen.
        emailSubject = "Question About Easy Fit";

        TextView infoText = (TextView)view.findViewById(R.id.textView_infoText);
        infoText.setText(mCallbackMain.getString(R.string.info_QandALink));

        messageBody = (EditText)view. findViewById(R.id.editTxt_Messsagebody);
        messageBody.setHint(mCallbackMain.getString(R.string.info_askQuestion));

        rl_feedback= (RelativeLayout)view.findViewById(R.id.rl_feedback);

        FloatingActionButton backBtn_feedback= (FloatingActionButton)view.findViewById(R.id.backBtn_feedback);
        backBtn_feedback.setOnClickListener(this);
        FloatingActionButton send_btn = (FloatingActionButton) view.findViewById(R.id.btn_send_feedback);
        send_btn.setOnClickListener(this);
        FloatingActionButton btn_QandA = (FloatingActionButton) view.findViewById(R.id.BtnQandA);
        btn_QandA.setOnClickListener(this);
        feedback_optionChooser = (Spinner) view.findViewById(R.id.feedbackOptionsSpinner);
        // Entries come from a resource array. The listener below relies on positions 0 to 3 of
        // that array being in the order it expects.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),R.array.feedback_options, R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        feedback_optionChooser.setAdapter(adapter);

        feedback_optionChooser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 1 changes only the hint and leaves the subject as it was. Sending at
                // that position opens the store listing, so the subject is not used.
                if(position==0){
                    messageBody.setHint(mCallbackMain.getString(R.string.info_askQuestion));
                    emailSubject="Question About Easy Fit";
                }else if(position==1){
                    messageBody.setHint(mCallbackMain.getString(R.string.info_rate5stars));
                }else if(position==2){
                    messageBody.setHint(mCallbackMain.getString(R.string.info_reportError));
                    emailSubject="Saw an Error in Easy Fit";
                }else if(position==3){
                    messageBody.setHint(mCallbackMain.getString(R.string.info_requestfeature));
                    emailSubject="Request about Easy Fit";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    @Override
    public void onResume() {
        // The zoom-in animation is replayed on every resume, for example when returning to this
        // page. It is skipped if the layout has not been bound yet.
        if(rl_feedback!=null){
            MyAnimations.zoomIn_View(rl_feedback);
        }
        super.onResume();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn_feedback:
                // Replaces the pager's variable page with the default settings screen.
                mCallbackMain.setPagerAdapterVariableFragment(new SettingsDefault());
                break;
            case R.id.btn_send_feedback:

                int position = feedback_optionChooser.getSelectedItemPosition();
                if(position== 1){
                    Uri uri = Uri.parse("market://details?id=" + mCallbackMain.getPackageName());
                    Intent appLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // The store link fails with an exception when no installed app handles market
                    // URIs. The exception is caught and printed, so the tap has no visible effect.
                    try {
                        startActivity(appLinkToMarket);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    String emailContent = messageBody.getText().toString();
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"support@easyfit.example"});
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);
                    emailIntent.putExtra(Intent.EXTRA_TEXT, emailContent);
                    // The "message/rfc822" type limits the choices to email-capable apps. The
                    // chooser lets the user pick a client each time.
                    emailIntent.setType("message/rfc822");
                    startActivity(Intent.createChooser(emailIntent, "Select an Email Client:"));
                }
                break;
            case R.id.BtnQandA:
                // The Q&A page opens in the pager's large fragment slot rather than the variable
                // one.
                mCallbackMain.setPagerAdapterVFrag_Big(new QuestionsAndAnswers());
                break;

        }
    }

}
