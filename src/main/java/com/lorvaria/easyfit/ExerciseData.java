/*
 * Loads exercise reference data on a background thread from every Enum_ExerciseButtons constant
 * into static lookup maps keyed by each constant's fullName(). These cover display names per
 * difficulty, a drawable resource id and calorie values for each difficulty and body-weight
 * bracket. It also fills a list of the constants sorted by name. The maps and list are static, so
 * other code reads them directly once the task has run.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ExerciseData extends AsyncTask<Void, Void, Void> {
/**
 * Empty until doInBackground has run, so a lookup made earlier returns null.
 */
static  Map<String, String> easyName = new HashMap<>();
    static Map<String, String> mediumName = new HashMap<>();
    static Map<String, String> hardName = new HashMap<>();
    /**
     * Holds the id that getIdentifier resolves from the constant's imageName(); getIdentifier
     * returns 0 when no drawable of that name exists.
     */
    protected static Map<String, Integer> imageId = new HashMap<>();
    /**
     * Twelve calorie maps follow, one per pairing of easy, medium or hard with a 60, 70, 80 or 95
     * kg bracket.
     */
    static Map<String, Integer> easy_calories60kg = new HashMap<>();
    static Map<String, Integer> easy_calories70kg = new HashMap<>();
    static Map<String, Integer> easy_calories80kg = new HashMap<>();
     static Map<String, Integer> easy_calories95kg = new HashMap<>();
     static Map<String, Integer> medium_calories60kg = new HashMap<>();
    static Map<String, Integer> medium_calories70kg = new HashMap<>();
     static Map<String, Integer> medium_calories80kg = new HashMap<>();
    static Map<String, Integer> medium_calories95kg = new HashMap<>();
    static Map<String, Integer> hard_calories60kg = new HashMap<>();
    static Map<String, Integer> hard_calories70kg = new HashMap<>();
    static Map<String, Integer> hard_calories80kg = new HashMap<>();
    static Map<String, Integer> hard_calories95kg = new HashMap<>();

    private MainActivity mCallback;

    static List<Enum_ExerciseButtons> listOfExerciseBtns = new ArrayList<>();

    /**
     * The context is cast to MainActivity, so it must be one, or construction throws
     * ClassCastException.
     */
    ExerciseData(Context context){
        mCallback= (MainActivity) context;

    }
    @Override
    protected Void doInBackground(Void... arg0) {

        // The list is cleared so a second run does not hold each constant twice; the maps are not
        // cleared, but each put overwrites the same key.
        listOfExerciseBtns.clear();
        for (Enum_ExerciseButtons tmp : Enum_ExerciseButtons.values()) {

            listOfExerciseBtns.add(tmp);

            // Two constants sharing a fullName keep only the later constant's values in every map,
            // while the list still holds both.
            imageId.put(tmp.fullName(), mCallback.getResources().getIdentifier(tmp.imageName(), "drawable", mCallback.getPackageName()));

            easyName.put(tmp.fullName(), tmp.easyName());
            mediumName.put(tmp.fullName(), tmp.mediumName());
            hardName.put(tmp.fullName(), tmp.hardName());

            easy_calories60kg.put(tmp.fullName(), tmp.easy_calories_60());
            easy_calories70kg.put(tmp.fullName(), tmp.easy_calories_70());
            easy_calories80kg.put(tmp.fullName(), tmp.easy_calories_80());
            easy_calories95kg.put(tmp.fullName(), tmp.easy_calories_95());

            medium_calories60kg.put(tmp.fullName(), tmp.medium_calories_60());
            medium_calories70kg.put(tmp.fullName(), tmp.medium_calories_70());
            medium_calories80kg.put(tmp.fullName(), tmp.medium_calories_80());
            medium_calories95kg.put(tmp.fullName(), tmp.medium_calories_95());

            hard_calories60kg.put(tmp.fullName(), tmp.hard_calories_60());
            hard_calories70kg.put(tmp.fullName(), tmp.hard_calories_70());
            hard_calories80kg.put(tmp.fullName(), tmp.hard_calories_80());
            hard_calories95kg.put(tmp.fullName(), tmp.hard_calories_95());

        }
        // Ignoring case changes the order: "bench" and "Curl" sort as bench then Curl, whereas
        // plain compareTo would put "Curl" first because uppercase letters sort before lowercase.
        Collections.sort(listOfExerciseBtns, new Comparator<Enum_ExerciseButtons>() {
            @Override
            public int compare(Enum_ExerciseButtons lhs, Enum_ExerciseButtons rhs) {
                return lhs.fullName().compareToIgnoreCase(rhs.fullName());
            }
        });
        return null;
    }
}
