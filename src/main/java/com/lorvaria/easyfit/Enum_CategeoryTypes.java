/*
 * Category constants that each hold a display label read from string resources through
 * MainActivity.mainn.
 */
package com.lorvaria.easyfit;

import com.lorvaria.swipeviews_tutorial1.R;

enum Enum_CategeoryTypes {
/**
 * Labels are fetched once, during class initialization, so MainActivity.mainn must already be set
 * when any constant is first touched; later resource or locale changes never reach these stored
 * strings.
 */
BREADS(MainActivity.mainn.getString(R.string.Breadsandnuts)),
MEAT(MainActivity.mainn.getString(R.string.meat)),
DAIRY(MainActivity.mainn.getString(R.string.dairy)),
VEGGIES(MainActivity.mainn.getString(R.string.vegetable)),
PASTA_RICE(MainActivity.mainn.getString(R.string.pastaandrice)),
SOUPS_BEANS(MainActivity.mainn.getString(R.string.soupsbeans)),
DRINKS(MainActivity.mainn.getString(R.string.drinks)),
CULTURAL(MainActivity.mainn.getString(R.string.culturaldishes)),
SEAFOOD(MainActivity.mainn.getString(R.string.seafood)),
FRUITS(MainActivity.mainn.getString(R.string.fruits)),
FASTFOOD(MainActivity.mainn.getString(R.string.fastfood)),
SWEETS(MainActivity.mainn.getString(R.string.sweets)),
SAUCESOILS(MainActivity.mainn.getString(R.string.saucesoils)),
EXERCISES(MainActivity.mainn.getString(R.string.exercises)),
CUSTOMFOOD(MainActivity.mainn.getString(R.string.customFood)),
STATS(MainActivity.mainn.getString(R.string.STATS));


    private final String name;

    Enum_CategeoryTypes(String name){
        this.name = name;
    }

    /**
     * Returns the resource label captured at initialization, not the constant identifier that
     * name() gives.
     */
    public String getName(){
        return this.name;
    }


}
