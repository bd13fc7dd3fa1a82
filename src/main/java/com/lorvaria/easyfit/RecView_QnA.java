/*
 * Fills a RecyclerView with question-and-answer pairs from two string-array resources, pairing the
 * question and answer at the same index in each row. The lists are static and are rebuilt from
 * resources each time an adapter is constructed, so every instance shares the most recently loaded
 * copy.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvaria.swipeviews_tutorial1.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class RecView_QnA extends RecyclerView.Adapter<RecView_QnA.ViewHolder> {

    private LayoutInflater layoutInflater;
    private MainActivity mCallback;
    private static List<String> questions;
    private static List<String> answers;

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView question;
        TextView answer;

        ViewHolder(View v) {
            super(v);

            question = v.findViewById(R.id.tv_question);
            answer = v.findViewById(R.id.tv_answer);
        }
    }

    //Constructor
    RecView_QnA(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        // The context must be a MainActivity; any other context makes this cast throw
        // ClassCastException before the lists are loaded.
        this.mCallback = (MainActivity) context;
        createLists();
    }

    private void createLists() {
        questions = new ArrayList<>(Arrays.asList(mCallback.getResources().getStringArray(R.array.questions)));
        answers = new ArrayList<>(Arrays.asList(mCallback.getResources().getStringArray(R.array.answers)));
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.recview_row_qna, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(questions!=null && answers!=null) {
            // A row is bound only when both lists reach this position. The item count follows
            // questions alone, so if answers is shorter, the trailing rows are left without text
            // set.
            if(questions.size() > position && answers.size() > position) {
              holder.question.setText(questions.get(position));
              holder.answer.setText(answers.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return questions != null ? questions.size() : 0;
    }
}
