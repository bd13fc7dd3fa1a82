/*
 * Catalogue of dairy, egg and spread foods. Each entry holds a localized display name, an image
 * name, calories per 100 g, three portion sizes given as calorie amounts with matching labels, and
 * a protein/carbs/fat triple. Every text value is looked up through MainActivity.mainn when the
 * enum class is first initialized. So that reference must already point to a live context before
 * any code touches Enum_Dairy, or initialization fails. After that all values are fixed. The gram
 * accessors turn a portion's calories back into a weight using the per-100 g figure.
 */
package com.lorvaria.easyfit;

import com.lorvaria.swipeviews_tutorial1.R;

enum Enum_Dairy {

    /**
     * Arguments are positional: display name, image name, calories per 100 g, small/medium/large
     * portion calories, small/medium/large labels, then protein, carbs, fat. Here the small
     * portion of 100 kcal at 320 kcal per 100 g works out to about 31 g.
     */
    EGG_YOLK(MainActivity.mainn.getResources().getString(R.string.EGG_YOLK),
            "eggyolk",320,100,200,300,MainActivity.mainn.getString(R.string.small)
            ,MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large),
            22,4,74),

    /**
     * Each size step doubles the calories here (160, 320, 640), matching labels for half a cup,
     * one cup and two cups.
     */
    FRUIT_YOGURT(MainActivity.mainn.getResources().getString(R.string.FRUIT_YOGURT),"fruityogurt",150,160,320,640,MainActivity.mainn.getString(R.string.halfcup)
    ,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),17,75,8
    ),
    CREAM_LIGHT(MainActivity.mainn.getResources().getString(R.string.CREAM_LIGHT), "lightcream",195,30,60,90,MainActivity.mainn.getString(R.string.onetbsp),
    MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp), 5,7,88),
    /**
     * Portion calories rise by fixed steps (40, 55, 70) rather than doubling, so the medium
     * portion is not twice the small one.
     */
    CHEESE_COTTAGE_LF(MainActivity.mainn.getResources().getString(R.string.CHEESE_COTTAGE_LF),"cottagecheeselowfat",85,40,55,70, MainActivity.mainn.getString(R.string.smallpiece)
    ,MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 55,20,25),
    GORGONZOLA_CHEESE(MainActivity.mainn.getResources().getString(R.string.GORGONZOLA_CHEESE),"gorgonzola", 355,20,40,60,MainActivity.mainn.getString(R.string.oneslice),
    MainActivity.mainn.getString(R.string.twoslices),MainActivity.mainn.getString(R.string.threeslices), 23,0,77),
    MOZZARELLA_NONFAT(MainActivity.mainn.getResources().getString(R.string.MOZZARELLA_NONFAT),"nonfatmozzarella", 150,40,80,120,MainActivity.mainn.getString(R.string.oneslice),
    MainActivity.mainn.getString(R.string.twoslices),MainActivity.mainn.getString(R.string.threeslices), 91,9,0),
    AMERICAN_CHEESE(MainActivity.mainn.getResources().getString(R.string.AMERICAN_CHEESE),"americancheese",330,90,180,270,MainActivity.mainn.getString(R.string.oneslice), MainActivity.mainn.getString(R.string.twoslices),
    MainActivity.mainn.getString(R.string.threeslices), 20,10,70),
    YOGURT_01(MainActivity.mainn.getResources().getString(R.string.YOGURT_01),"yoghurt01",40,40,80,160,MainActivity.mainn.getString(R.string.halfcup)
    ,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),20, 75,5),
    YOGURT_15(MainActivity.mainn.getResources().getString(R.string.YOGURT_15),"yoghurt15",50,60,120,240,MainActivity.mainn.getString(R.string.halfcup)
    ,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups), 30,60,10),
    YOGURT_35(MainActivity.mainn.getResources().getString(R.string.YOGURT_35),   "yoghurt35",65,75,150,300,MainActivity.mainn.getString(R.string.halfcup)
    ,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups), 35,50,15),
    MILK_01(MainActivity.mainn.getResources().getString(R.string.MILK_01),    "milk01",35,40,80,160,MainActivity.mainn.getString(R.string.halfcup)
    ,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups), 30,50,20),
    MILK_15(MainActivity.mainn.getResources().getString(R.string.MILK_15),    "milk15",45,55,110,220,MainActivity.mainn.getString(R.string.halfcup)
    ,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups), 30, 40,  30),
    MILK_35(MainActivity.mainn.getResources().getString(R.string.MILK_35),    "milk35",65,80,160,320,MainActivity.mainn.getString(R.string.halfcup)
    ,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),30, 25,  45),
    NUTS_MILK(MainActivity.mainn.getResources().getString(R.string.NUTS_MILK),   "nutsmilk",30,40,80,160,MainActivity.mainn.getString(R.string.halfcup)
    ,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),10, 60,  30),
    /**
     * The portion calories are well above the per-100 g value, so the gram weights exceed 100 g:
     * the small portion is 285 kcal at 230 per 100 g, which gives 124 g.
     */
    COCONUTT_MLIK(MainActivity.mainn.getResources().getString(R.string.COCONUTT_MLIK), "coconutmilk",230,285,575,1150,MainActivity.mainn.getString(R.string.halfcup)
    ,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups), 5,20,  75),

    RICE_MILK(MainActivity.mainn.getResources().getString(R.string.RICE_MILK), "rice_milk", 50,120, 240, 480, MainActivity.mainn.getString(R.string.halfcup)
    ,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),3,77,20),

    MILK_POWDER(MainActivity.mainn.getResources().getString(R.string.MILK_POWDER),"milkpowder",500,40,80,120, MainActivity.mainn.getString(R.string.onetbsp),
    MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp),25,40,  35),

    CHEESE_CAMEMBERT(MainActivity.mainn.getResources().getString(R.string.CHEESE_CAMEMBERT), "camembert",300,100,200,300,MainActivity.mainn.getString(R.string.oneslice),
            MainActivity.mainn.getString(R.string.twoslices),MainActivity.mainn.getString(R.string.threeslices),28,1, 71),
   BUTTER(MainActivity.mainn.getResources().getString(R.string.BUTTER), "butter",720,100,200,300,MainActivity.mainn.getString(R.string.onetbsp),
    MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp), 1,0,  99),
    MARGARINE(MainActivity.mainn.getResources().getString(R.string.MARGARINE), "margarine",720,100,200,300,MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp), 0,0,  100),
    CHEESE_GOUDA(MainActivity.mainn.getResources().getString(R.string.CHEESE_GOUDA), "gouda",355,100,200,300,MainActivity.mainn.getString(R.string.oneslice),
            MainActivity.mainn.getString(R.string.twoslices),MainActivity.mainn.getString(R.string.threeslices), 30,2,  68),
    /**
     * The labels for this entry start at one cup and end at three cups, unlike the half/one/two
     * cup set used by the other milks.
     */
    BUTTERMILK_NONFAT(MainActivity.mainn.getResources().getString(R.string.BUTTERMILK_NONFAT),"nonfatbuttermilk",40,100,200,300,MainActivity.mainn.getString(R.string.onecup),
    MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups), 33,48, 19),
    CHEESE_COTTAGE(MainActivity.mainn.getResources().getString(R.string.CHEESE_COTTAGE),"cottagecheese",105,50,70,100,MainActivity.mainn.getString(R.string.smallserving),
            MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 52, 10   , 38),
    CREAM_HEAVY(MainActivity.mainn.getResources().getString(R.string.CREAM_HEAVY), "heavycream",345,50,100,150,MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp),2  , 3  , 95),
    CHEESE_FETA(MainActivity.mainn.getResources().getString(R.string.CHEESE_FETA), "fetacheese",265,130,230,340,MainActivity.mainn.getString(R.string.smallpiece),
            MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 23, 6  , 71),
    CHEESE_PARMESAN(MainActivity.mainn.getResources().getString(R.string.CHEESE_PARMESAN),"parmesancheese",390,20,40,60,MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp), 39, 3  , 58),
    CHEESE_GOAT(MainActivity.mainn.getResources().getString(R.string.CHEESE_GOAT), "goatcheese",360,54,108,162,MainActivity.mainn.getString(R.string.oneslice),
            MainActivity.mainn.getString(R.string.twoslices),MainActivity.mainn.getString(R.string.threeslices),26,2, 72),
    CREAM_WHIPPING(MainActivity.mainn.getResources().getString(R.string.CREAM_WHIPPING), "whippingcream",350,50,100,150,MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp),3  , 3, 94),
    MOZZARELLA(MainActivity.mainn.getResources().getString(R.string.MOZZARELLA), "mozzarella",300,85,170,255,MainActivity.mainn.getString(R.string.oneslice),
            MainActivity.mainn.getString(R.string.twoslices),MainActivity.mainn.getString(R.string.threeslices),32,3, 65),
    EGG(MainActivity.mainn.getResources().getString(R.string.EGGS), "eggs",145,55,65,90,MainActivity.mainn.getString(R.string.smallpiece),
            MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece),35, 2  , 63),
    EGG_SCRAMBLED(MainActivity.mainn.getResources().getString(R.string.EGG_SCRAMBLED), "scrambledegg",185,85,100,120,MainActivity.mainn.getString(R.string.smallpiece),
            MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece),30,2, 68),
    /**
     * The display name is built from two resource strings joined by " +", so it has no single
     * resource of its own.
     */
    EGGS_OMELET_CHEESE(MainActivity.mainn.getResources().getString(R.string.EGGS_OMELET) + " +" + MainActivity.mainn.getResources().getString(R.string.CHEESE), "eggs_omelet_cheese",200,90,120,140,MainActivity.mainn.getString(R.string.smallpiece),
            MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece),30,2, 68),
    EGGS_OMELET_MEAT(MainActivity.mainn.getResources().getString(R.string.EGGS_OMELET) + " +" + MainActivity.mainn.getResources().getString(R.string.MEAT), "eggs_omelet_meat",200,90,120,140,MainActivity.mainn.getString(R.string.smallpiece),
            MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece),30,2, 68),
    /**
     * Three resource strings are joined here, first with " +" and then with "+".
     */
    EGGS_OMELET_CHEEESE_MEAT(MainActivity.mainn.getResources().getString(R.string.EGGS_OMELET)+ " +" + MainActivity.mainn.getResources().getString(R.string.CHEESE) + "+" + MainActivity.mainn.getResources().getString(R.string.MEAT),
            "eggs_omelet_cheese_meat",210,100,125,145,MainActivity.mainn.getString(R.string.smallpiece),
            MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece),30,2, 68),
    EGG_WHITE(MainActivity.mainn.getResources().getString(R.string.EGG_WHITE),"eggwhite",55,15,30,45,MainActivity.mainn.getString(R.string.smallpiece),
            MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece),92, 5  , 3),
    FRUIT_YOGURT_LF(MainActivity.mainn.getResources().getString(R.string.FRUIT_YOGURT_LF), "fruityogurtlf",75,90,180,360,MainActivity.mainn.getString(R.string.halfcup)
            ,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),20,65,15),
    CREAM_SOUR(MainActivity.mainn.getResources().getString(R.string.CREAM_SOUR), "sourcream",210,30,60,90,MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp),6, 8,  86),
    CREAM_SOUR_FATFREE(MainActivity.mainn.getResources().getString(R.string.CREAM_SOUR_FATFREE), "sourcreamfatfree",75,15,30,45,MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp),20, 80, 0),
    MARGARINE_FATFREE(MainActivity.mainn.getResources().getString(R.string.MARGARINE_FATFREE), "margarinefatfree",45,6,12,18,MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp),1, 38, 61),
    AMERICAN_CHEESE_LF(MainActivity.mainn.getResources().getString(R.string.AMERICAN_CHEESE_LF), "americancheeselowfat",180,30,60,90,MainActivity.mainn.getString(R.string.oneslice),
            MainActivity.mainn.getString(R.string.twoslices),MainActivity.mainn.getString(R.string.threeslices),55, 10, 35),
    CREAM_CHEESE(MainActivity.mainn.getResources().getString(R.string.CREAM_CHEESE),"creamcheese",350,50,100,150,MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp),10, 5,  85),
    /**
     * The image name differs from the constant name, so the image is located by this string, not
     * by the enum name.
     */
    QUARK_FATFREE(MainActivity.mainn.getResources().getString(R.string.QUARK_FATFREE), "quarklowfat",70,140,280,560,MainActivity.mainn.getString(R.string.halfcup)
            ,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),70,20,10),
    QUARK(MainActivity.mainn.getResources().getString(R.string.QUARK),"quark",120,240,480,960,MainActivity.mainn.getString(R.string.halfcup)
            ,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),40,30,30),
    HALLOUMI(MainActivity.mainn.getResources().getString(R.string.HALLOUMI), "halloumi",280,30,40,50,MainActivity.mainn.getString(R.string.smallpiece),
            MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece),25,0,75),

    MILK_SOY(MainActivity.mainn.getResources().getString(R.string.MILK_SOY), "milksoy", 50,60, 120, 240, MainActivity.mainn.getString(R.string.halfcup)
            ,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),30, 40,  30),
    MARGARINE_SOJA(MainActivity.mainn.getResources().getString(R.string.MARGARINE_SOJA), "margarinesoja", 360,25, 50, 75, MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp),0,0,100),
    GREEK_YOGURT(MainActivity.mainn.getResources().getString(R.string.GREEK_YOGURT), "greek_yogurt",60, 80, 160, 240, MainActivity.mainn.getString(R.string.onecup),
            MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups),20, 15,  65),
    /**
     * This entry uses the same image name as MILK_POWDER, so image names do not uniquely identify
     * an entry.
     */
    PROTEIN_POWDER(MainActivity.mainn.getResources().getString(R.string.PROTEIN_POWDER), "milkpowder",350,35,70,105, MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp),90,10,  0),
    TZATZIKI(MainActivity.mainn.getResources().getString(R.string.TZATZIKI), "tzatziki",110,75,120,200, MainActivity.mainn.getString(R.string.smallserving),
            MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving),10,15,75),
    GRILL_CHEESE(MainActivity.mainn.getResources().getString(R.string.GRILL_CHEESE), "grill_cheese",330,150,300,450, MainActivity.mainn.getString(R.string.smallserving),
            MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving),25,0,75),
    HARZER_CHEESE(MainActivity.mainn.getResources().getString(R.string.HARZER_CHEESE), "harzerkaese",125,100,200,300, MainActivity.mainn.getString(R.string.smallserving),
            MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving),95,0,5),
    HERB_BUTTER(MainActivity.mainn.getResources().getString(R.string.HERB_BUTTER), "herb_butter",560,55,110,165, MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp),0,5,95),
    CLARIFIED_BUTTER(MainActivity.mainn.getResources().getString(R.string.CLARIFIED_BUTTER), "clarified_butter",880,85,170,255, MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp),0,0,100),

    SOY_YOGURT_NATUR(MainActivity.mainn.getResources().getString(R.string.SOY_YOGURT_NATUR), "soy_yogurt_natur", 50, 100, 150, 200, MainActivity.mainn.getString(R.string.smallserving),
            MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving),35,20,45),

    SOY_YOGURT_FRUIT(MainActivity.mainn.getResources().getString(R.string.SOY_YOGURT_FRUIT), "soy_yogurt_fruit", 75, 120, 170, 220, MainActivity.mainn.getString(R.string.smallserving),
            MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving),25,50,25),

    AYRAN(MainActivity.mainn.getResources().getString(R.string.AYRAN), "ayran", 35,45,90,180, MainActivity.mainn.getString(R.string.halfcup),
            MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),20,30,50),

    AYRAN_FRUIT(MainActivity.mainn.getResources().getString(R.string.AYRAN_FRUIT), "ayran_fruit", 80,100,200,400, MainActivity.mainn.getString(R.string.halfcup),
            MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),10,70,20),

    /**
     * The third label is a small serving rather than three tablespoons, and its calories jump from
     * 100 to 250, so the sizes are not evenly spaced.
     */
    HERBS_SPREAD(MainActivity.mainn.getResources().getString(R.string.HERBS_SPREAD), "herbs_spread", 340,50,100,250, MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.smallserving),10,5,85),
    VEGETABLE_SPREAD(MainActivity.mainn.getResources().getString(R.string.VEGETABLE_SPREAD), "vegetable_spread", 120,25,50,125, MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.smallserving),10,45,45),
    MEDITERRANEAN_SPREAD(MainActivity.mainn.getResources().getString(R.string.MEDITERRANEAN_SPREAD), "mediterranean_spread", 175,60,120,300, MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.smallserving),20,10,70),
    /**
     * The labels run from one tablespoon to a small and then a large serving, each step doubling
     * the calories (100, 200, 400).
     */
    TOMATO_MOTARELLA_SPREAD(MainActivity.mainn.getResources().getString(R.string.TOMATO_MOTARELLA_SPREAD), "tomatenaufstrich",360,100,200,400, MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving),7,10,83),

    /**
     * This entry shares its image name with HERBS_SPREAD.
     */
    CHEESE_SPREAD(MainActivity.mainn.getResources().getString(R.string.CHEESE_SPREAD), "herbs_spread", 360,100,200,400, MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving),15,15,70),

    /**
     * This is the last constant; the semicolon that ends the constant list comes after it. A new
     * entry goes before that semicolon, with a comma added after this one.
     */
    MEXICAN_SPREAD(MainActivity.mainn.getResources().getString(R.string.MEXICAN_SPREAD), "mexikanischeraufstrich", 205,70,140,320, MainActivity.mainn.getString(R.string.onetbsp),
            MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving),10,15,75)



    ;


    /**
     * Display name, resolved from string resources once at class initialization. A later change of
     * app language is not reflected in it.
     */
    private final String full_Name;
    /**
     * Image name string; as the shared values show, it may repeat across entries.
     */
    private final String imageName;
    /**
     * Calories per 100 g, used as the divisor in every gram computation below. A zero here would
     * make those divisions produce infinity or NaN before the cast.
     */
    private final int calories;
    /**
     * Calories of the small portion, not its weight.
     */
    private final int s_cal;
    /**
     * Calories of the medium portion; together with the per-100 g value it fixes the medium gram
     * weight.
     */
    private final int m_cal;
    /**
     * Calories of the large portion.
     */
    private final int l_cal;
    /**
     * Label shown for the small portion, captured from resources at class initialization.
     */
    private final String s_name;
    /**
     * Label for the medium portion.
     */
    private final String m_name;
    /**
     * Label for the large portion.
     */
    private final String l_name;

    /**
     * In every entry shown, protein, carbs and fat add up to exactly 100, for example 22 + 4 + 74
     * for egg yolk.
     */
    private final int protein;
    /**
     * Carbs value; part of the triple that sums to 100.
     */
    private final int carbs;
    /**
     * Fat value; part of the same triple.
     */
    private final int fat;



    /**
     * All three portion values and all three macro values are plain ints in fixed positions.
     * Swapping two of them compiles without error and silently changes portions or macros, so new
     * entries must follow the same argument order.
     */
    Enum_Dairy(String fullName, String imageName, int calories, int s, int m, int l, String sname, String mname, String lname,int protein, int carbs, int fat) {
        this.full_Name = fullName;
        this.imageName = imageName;
        this.calories = calories;
        this.s_cal = s;
        this.m_cal = m;
        this.l_cal = l;
        this.s_name = sname;
        this.m_name = mname;
        this.l_name = lname;
        this.protein = protein;
        this.carbs = carbs;
        this.fat = fat;

    }


    /**
     * Per-100 g calories. Callers that need the energy of a portion should use the size accessors,
     * not scale this value themselves.
     */
    public int calories() {
        return calories;
    }
    /**
     * Returns the small portion's calories directly; the matching weight comes from s_grams.
     */
    public int s_calories() {
        return s_cal;
    }
    /**
     * Medium portion calories, returned as stored.
     */
    public int m_calories() {
        return m_cal;
    }
    /**
     * Large portion calories, returned as stored.
     */
    public int l_calories() {
        return l_cal;
    }
    // portion weight in grams, rounded; calories are given per 100 g
    public int s_grams()
    {
        // Adding 0.5 and then truncating with the int cast rounds half up for positive values. For
        // EGG_YOLK, 100 * 100.0 / 320 = 31.25, which becomes 31.75 and then 31 g. The 100.0
        // literal forces floating-point division, so the fraction is kept before rounding.
        double tmp= s_cal*100.0/calories+0.5;
        return (int)tmp;
    }
    public int m_grams()
    {
        // Same rounding as the small size. For EGG_YOLK, 200 * 100.0 / 320 = 62.5, which becomes
        // 63.0 and then 63 g, so an exact half rounds up.
        double tmp= m_cal*100.0/calories+0.5;
        return (int)tmp;
    }
    public int l_grams()
    {
        // For EGG_YOLK, 300 * 100.0 / 320 = 93.75, which becomes 94.25 and then 94 g. Because each
        // size is rounded on its own, the large weight need not be exactly three times the small
        // one (31 g vs 94 g).
        double tmp= l_cal*100.0/calories+0.5;
        return (int)tmp;
    }
    /**
     * Returns the localized small-portion label fixed at class initialization. It pairs with
     * s_calories and s_grams for the same size.
     */
    public String sName(){
         return s_name;
    }
    /**
     * Medium-size label, paired with m_calories and m_grams.
     */
    public String mName(){
        return m_name;
    }
    /**
     * Large-size label, paired with l_calories and l_grams. For the spreads it may name a serving
     * rather than a tablespoon count.
     */
    public String lName(){
        return l_name;
    }



    /**
     * Localized name, possibly composed from several resource strings as in the omelet entries.
     */
    public String fullName(){return full_Name;}
    /**
     * Image name string as stored; it is not checked against any resource here.
     */
    public String imageName(){ return imageName;}
    /**
     * Protein part of the triple that sums to 100 in every shown entry.
     */
    public int getProtein(){return protein;}
    /**
     * Carbs part of the same triple.
     */
    public int getCarbs(){return carbs;}
    /**
     * Fat part of the same triple.
     */
    public int getFat(){return fat;}


}
