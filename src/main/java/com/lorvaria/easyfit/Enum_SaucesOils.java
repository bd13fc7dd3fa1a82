/*
 * Holds a fixed table of sauces, dressings and oils. Each entry has a localized display name, an
 * image name, calories per 100 g, calorie counts for a small, medium and large portion with
 * matching localized labels, and protein, carbs and fat figures. The table is built once, when the
 * enum class is first initialized, by reading strings from the resources of MainActivity.mainn, so
 * that reference must already be set before any code touches this enum. The grams methods turn
 * each portion's calories back into a rounded weight using the per-100 g figure, and the other
 * methods return stored values.
 */
package com.lorvaria.easyfit;

import com.lorvaria.swipeviews_tutorial1.R;

enum Enum_SaucesOils {

    /**
     * Arguments follow the constructor order: display name, image name, calories per 100 g, small,
     * medium and large portion calories, the three portion labels, then protein, carbs and fat. In
     * every row the last three add up to 100, except where all three are zero. Every name and
     * label is looked up here during class initialization, so a null MainActivity.mainn makes the
     * first use of the enum fail with an ExceptionInInitializerError, and a later change of app
     * language is not reflected in these stored strings.
     */
    VEGANAISE       (MainActivity.mainn.getResources().getString(R.string.VEGANAISE),           "veganaise",490          ,  60, 250,  350, MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving),   0,   0, 100),
    OLIVE_OIL       (MainActivity.mainn.getResources().getString(R.string.OLIVE_OIL),           "oliveoil", 880    ,  88, 180,  360, MainActivity.mainn.getString(R.string.tenml)   ,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving),   0,   0, 100),
    SUNFLOWER_OIL   (MainActivity.mainn.getResources().getString(R.string.SUNFLOWER_OIL),       "sunfloweroil", 880,  88, 180,  360, MainActivity.mainn.getString(R.string.tenml),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving),     0,0,100),
    YOGURT_DRESSING (MainActivity.mainn.getResources().getString(R.string.YOGURT_DRESSING),     "yogurtdressing", 220,  35, 200,  300, MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving),  10,5,85),
    /**
     * Uses the same image name as YOGURT_DRESSING.
     */
    YOGURT_DRESSING_LEIGHT(MainActivity.mainn.getResources().getString(R.string.YOGURT_DRESSING_LEIGHT), "yogurtdressing",130,  25, 150,  250, MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving),   20,10,70),
    FRENCH_DRESSING (MainActivity.mainn.getResources().getString(R.string.FRENCH_DRESSING),     "frenchdressing", 260,  40, 250,  350, MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving),   0,15,85),
    ITALIAN_DRESSING(MainActivity.mainn.getResources().getString(R.string.ITALIAN_DRESSING),   "italiandressing",290,  45, 200,  300, MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving),   0, 15,85),
    MEAT_GRAVY      (MainActivity.mainn.getResources().getString(R.string.MEAT_GRAVY),          "meatgravy", 50,  10, 150,  250,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving),  25,35,40),
    /**
     * Uses cup-based labels instead of tablespoon ones. With only 75 kcal per 100 g, the small
     * portion of 100 kcal gives s_grams() = (int)(133.33 + 0.5) = 133.
     */
    APPLESAUCE      (MainActivity.mainn.getResources().getString(R.string.APPLESAUCE),          "applesauce",75  , 100, 200,  400, MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),     0,95,5),
    KETCHUP         (MainActivity.mainn.getResources().getString(R.string.KETCHUP),             "ketchup",100      ,  15, 200,  300,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving),  5,90,5),
    MAYO            (MainActivity.mainn.getResources().getString(R.string.MAYO),                "mayo",390          ,  60, 150,  200,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving),  0,25,75),
    BALSAMICO       (MainActivity.mainn.getResources().getString(R.string.BALSAMICO),           "balsamico",90 ,  15, 200,  300,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving),  0,100,0),
    CHILI_SAUCE     (MainActivity.mainn.getResources().getString(R.string.CHILI_SAUCE),         "chilisauce",100  ,  20, 250,  350,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 0,100,0),
    CURRY_SAUCE     (MainActivity.mainn.getResources().getString(R.string.CURRY_SAUCE),         "currysauce",70,  10, 150,  250,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 7,60,33),
    MUSTARD         (MainActivity.mainn.getResources().getString(R.string.MUSTARD),             "mustard",70   ,  3,  50,  100,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 20,40,40),
    PASSATA         (MainActivity.mainn.getResources().getString(R.string.PASSATA),             "passata",25   ,  3,  50,  100,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 25,65,10),
    PESTO           (MainActivity.mainn.getResources().getString(R.string.PESTO),               "pesto",530     , 80, 160,  240,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 15,5,80),
    MUSHROOM_SAUCE  (MainActivity.mainn.getResources().getString(R.string.MUSHROOM_SAUCE),      "mushroomsauce",400,10, 150,  250,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 15,55,30),
    VINEGAR         (MainActivity.mainn.getResources().getString(R.string.VINEGAR),             "vinegar",20  ,  3,  50,  100,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 0,0,0),
    SOY_SAUCE       (MainActivity.mainn.getResources().getString(R.string.SOY_SAUCE),           "soysauce", 50,  10, 50,  100, MainActivity.mainn.getString(R.string.onetbsp), MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.largeserving), 45,55,0),
    AIOLI           (MainActivity.mainn.getResources().getString(R.string.AIOLI),               "aioli", 600,       50, 150, 250,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 0,5,95),
    /**
     * Shares the image name of AIOLI, so image names cannot serve as a unique key for finding a
     * constant. Its portion labels run small, medium, large rather than starting at one
     * tablespoon.
     */
    CREAM_SAUCE     (MainActivity.mainn.getResources().getString(R.string.CREAM_SAUCE),        "aioli", 180,   150,  250,  350, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 5,20,75),
    /**
     * Its first portion label is one piece rather than a tablespoon or a volume.
     */
    FISH_OIL        (MainActivity.mainn.getResources().getString(R.string.FISH_OIL),           "fish_oil", 730  ,10, 100, 200,   MainActivity.mainn.getString(R.string.onepiece),       MainActivity.mainn.getString(R.string.smallserving),  MainActivity.mainn.getString(R.string.largeserving),   15,0,85),
    HERB_DRESSING   (MainActivity.mainn.getResources().getString(R.string.HERB_DRESSING),       "herb_dressing", 35,   3, 50, 100, MainActivity.mainn.getString(R.string.onetbsp), MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.largeserving), 10,50,40),
    HORSERADISH_SAUCE(MainActivity.mainn.getResources().getString(R.string.HORSERADISH_SAUCE),  "horseraddish_sauce", 210,   25, 50, 80, MainActivity.mainn.getString(R.string.onetbsp), MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.largeserving), 5,10,85),
    EGGPLANT_DIP    (MainActivity.mainn.getResources().getString(R.string.EGGPLANT_DIP),       "baba_ganouj", 60,   10, 90, 180, MainActivity.mainn.getString(R.string.onetbsp), MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.largeserving), 5,25,70);

    /**
     * Localized display name, resolved once at class initialization.
     */
    private final String full_Name;
    /**
     * Plain name string, not localized, and not unique: two pairs of constants hold the same
     * value.
     */
    private final String imageName;
    /**
     * Calories per 100 g and the divisor of every grams method, so it must stay positive. A zero
     * would make the double division produce Infinity or NaN, which the int cast turns into
     * Integer.MAX_VALUE or 0.
     */
    private final int calories;
    /**
     * Calories of the small, medium and large portion, in the same order as s_name, m_name and
     * l_name; the grams methods derive each portion's weight from these.
     */
    private final int s_cal;
    private final int m_cal;
    private final int l_cal;
    /**
     * Localized labels shown for the three portions, paired by position with s_cal, m_cal and
     * l_cal.
     */
    private final String s_name;
    private final String m_name;
    private final String l_name;
    /**
     * Macronutrient shares; in the table the three values of a row add up to 100 or are all zero.
     */
    private final int protein;
    private final int carbs;
    private final int fat;

    /**
     * Only stores its arguments and makes no checks, so the table rows alone carry every rule
     * about ranges and order.
     */
    Enum_SaucesOils(String fullName, String imageName, int calories, int s_cal, int m_cal, int l_cal, String sname, String mname, String lname,int protein, int carbs,int fat) {
        this.full_Name = fullName;
        this.imageName = imageName;
        this.calories = calories;
        this.s_cal = s_cal;
        this.m_cal = m_cal;
        this.l_cal = l_cal;
        this.s_name = sname;
        this.m_name = mname;
        this.l_name = lname;
        this.protein=protein;
        this.carbs=carbs;
        this.fat=fat;
    }

    /**
     * Calories per 100 g, the same figure the grams methods divide by.
     */
    public int  calories(){return this.calories;}
    public int  s_calories(){return this.s_cal;}
    public int  m_calories(){return this.m_cal;}
    public int  l_calories(){return this.l_cal;}

    // portion weight in grams, rounded, from the portion calories and the calories per 100 g
    public int s_grams() {double tmp = ((double) this.s_cal *100.0/ (double) this.calories+0.5);return  (int) tmp;}
    /**
     * Same formula for the medium portion. Adding 0.5 before the int cast rounds half up, which
     * holds only because both operands are non-negative. For VEGANAISE, 250 * 100 / 490 = 51.02,
     * plus 0.5 truncates to 51.
     */
    public int m_grams() {double tmp = ((double) this.m_cal *100.0/ (double) this.calories+0.5);return  (int) tmp;}
    /**
     * Large portion, e.g. MUSTARD gives 100 * 100 / 70 = 142.86, plus 0.5 truncates to 143.
     * OLIVE_OIL gives 360 * 100 / 880 = 40.91, which becomes 41.
     */
    public int l_grams() {double tmp = ((double) this.l_cal *100.0/ (double) this.calories+0.5);return  (int) tmp;}

    /**
     * Labels naming the portions whose calories come from s_calories, m_calories and l_calories,
     * matched by position.
     */
    public String  sName(){return this.s_name;}
    public String  mName(){return this.m_name;}
    public String  lName(){return this.l_name;}

    public String  fullName(){return this.full_Name;}
    /**
     * Returns the plain image name string rather than a resource id; two pairs of constants return
     * the same value.
     */
    public String  imageName(){return this.imageName;}

    /**
     * Returns the stored protein, carbs or fat share of the item; nothing here scales these
     * figures by portion size.
     */
    public int getProtein() {return protein;}
    public int getCarbs() {return carbs;}
    public int getFat() {return fat;}
}
