/*
 * Defines a fixed catalogue of fast-food items. Each constant carries a display name, an image
 * key, a base calorie figure, calorie values for three portion sizes with their labels, and three
 * macronutrient numbers. Every display name and portion label is read from Android string
 * resources through MainActivity.mainn while the enum class initializes. That static reference
 * must therefore already hold a non-null context the first time any constant or method here is
 * touched, or class initialization fails. The strings are resolved only once, so a later locale
 * change is not reflected. The grams methods divide a portion's calories by the base figure to
 * derive a rounded weight.
 */
package com.lorvaria.easyfit;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * values() and ordinal() follow the declaration order below, so inserting or reordering constants
 * shifts the position of every later constant.
 */
enum Enum_FastFood {


    /**
     * The arguments for every constant come in this order: display name, image key, base calories
     * (the divisor the grams methods use), then small, medium and large portion calories, then the
     * small, medium and large labels, then protein, carbs and fat. Worked example for this row:
     * s_grams gives 260*100.0/300 = 86.67, plus 0.5 is 87.17, truncated to 87; l_grams gives
     * 3300*100.0/300 = 1100, plus 0.5, truncated to 1100.
     */
    PIZZA_MEAT(MainActivity.mainn.getResources().getString(R.string.PIZZA_MEAT), "meatpizza", 300, 260, 950, 3300, MainActivity.mainn.getString(R.string.oneslice),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 15, 50, 35),
    PIZZA_GLUTENFREE(MainActivity.mainn.getResources().getString(R.string.PIZZA_GLUTENFREE),"glutenfreepizza",  280,  240,   930,  3100, MainActivity.mainn.getString(R.string.oneslice),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 15, 50, 35),
    PIDE_CHEESE(MainActivity.mainn.getResources().getString(R.string.PIDE_CHEESE),"pidecheese",  240,  320,   470,   675,MainActivity.mainn.getString(R.string.small),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 8, 42, 50),
    /**
     * Items labelled onepiece/twopieces/threepieces set their medium and large calories to exactly
     * twice and three times the small value, here 35, 70 and 105. Their weights therefore come out
     * near 1:2:3, here 12, 25 and 37 g with a base of 285.
     */
    NACHOS_CHICKEN(MainActivity.mainn.getResources().getString(R.string.NACHOS_CHICKEN), "nachoschickenandcheese",  285,    35,    70,   105, MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.twopieces),MainActivity.mainn.getString(R.string.threepieces), 33, 17, 50),
    BURRITO_CHICKEN(MainActivity.mainn.getResources().getString(R.string.BURRITO_CHICKEN), "burritochicken",  200,   300,   400,   500, MainActivity.mainn.getString(R.string.small),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 37, 33, 30),
    SAHWERMA(MainActivity.mainn.getResources().getString(R.string.SAHWERMA), "shawerma",  190,   400,   580,   750, MainActivity.mainn.getString(R.string.small),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 42, 11, 47),
    PIDE_MEAT(MainActivity.mainn.getResources().getString(R.string.PIDE_MEAT), "pidemeat",  200,   300,   450,   650,MainActivity.mainn.getString(R.string.small),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 15, 42, 43),
    /**
     * The display name joins two resource strings with a space in a fixed order. The BOREK_MEAT,
     * BOREK_CHEESE and KATMER rows build their names the same way.
     */
    PIDE_SPINACH_CHEESE(MainActivity.mainn.getResources().getString(R.string.PIDE_CHEESE)+" "+MainActivity.mainn.getResources().getString(R.string.SPINACH), "pidespinachcheese",  200,   300,   450,   650,MainActivity.mainn.getString(R.string.small),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 10, 40, 50),
    CHINESE_NOODLE(MainActivity.mainn.getResources().getString(R.string.CHINESE_NOODLE), "asianoodlemeat",  355,   450,   535,   600, MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 9, 62, 29),
    CHINESE_NOODLE_VEGGIE(MainActivity.mainn.getResources().getString(R.string.CHINESE_NOODLE_VEGGIE), "asianoodleveggie",  350,   400,   500,   575, MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 5, 65, 30),
    FALAFEL(MainActivity.mainn.getResources().getString(R.string.FALAFEL), "falafelsandwich",  150,   350,   450,   550, MainActivity.mainn.getString(R.string.small),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 14, 38, 48),
    NACHOS_CHEESE(MainActivity.mainn.getResources().getString(R.string.NACHOS_CHEESE), "nachoscheese",  310,    45,    90,   135, MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.twopieces),MainActivity.mainn.getString(R.string.threepieces), 33, 17, 50),
    /**
     * The sandwich rows use the fifteen, thirty and forty-five cm labels. For this row s_grams
     * gives 380*100.0/170 = 223.53, plus 0.5 is 224.03, truncated to 224.
     */
    SUBWAY_STEAK(MainActivity.mainn.getResources().getString(R.string.SUBWAY_STEAK), "subwaysteackandcheese",  170,   380,   755,  1130,MainActivity.mainn.getString(R.string.fifteencmsandwich),MainActivity.mainn.getString(R.string.thirtycmsandwich),MainActivity.mainn.getString(R.string.fourtyfivecmsandwich), 27, 50, 23),
    SUBWAY_SALAMI(MainActivity.mainn.getResources().getString(R.string.SUBWAY_SALAMI), "subwaysalamiham",  150,   370,   750,  1120,MainActivity.mainn.getString(R.string.fifteencmsandwich),MainActivity.mainn.getString(R.string.thirtycmsandwich),MainActivity.mainn.getString(R.string.fourtyfivecmsandwich), 25, 65, 10),
    SUBWAY_VEGGIE(MainActivity.mainn.getResources().getString(R.string.SUBWAY_VEGGIE), "subwayveggie",  145,   230,   450,   690,MainActivity.mainn.getString(R.string.fifteencmsandwich),MainActivity.mainn.getString(R.string.thirtycmsandwich),MainActivity.mainn.getString(R.string.fourtyfivecmsandwich), 39, 31, 30),
    SUBWAY_CHICKEN(MainActivity.mainn.getResources().getString(R.string.SUBWAY_CHICKEN), "subwaychicken",  140,   290,   580,   885,MainActivity.mainn.getString(R.string.fifteencmsandwich),MainActivity.mainn.getString(R.string.thirtycmsandwich),MainActivity.mainn.getString(R.string.fourtyfivecmsandwich), 27, 50, 23),
    CORNDOGS(MainActivity.mainn.getResources().getString(R.string.CORNDOGS), "corndog",  290,   220,   440,   660, MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.twopieces),MainActivity.mainn.getString(R.string.threepieces), 13, 42, 45),
    TACO_CHICKEN(MainActivity.mainn.getResources().getString(R.string.TACO_CHICKEN), "tacochicken",  180,   140,   280,   420, MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.twopieces),MainActivity.mainn.getString(R.string.threepieces), 31, 41, 28),
    TACO_CHEESE(MainActivity.mainn.getResources().getString(R.string.TACO_CHEESE),  "tacocheese",  180,   140,   280,   420, MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.twopieces),MainActivity.mainn.getString(R.string.threepieces), 21, 7, 72),
    PIZZA_CHEESE(MainActivity.mainn.getResources().getString(R.string.PIZZA_CHEESE), "cheesepizza",  280,   240,   850,  3000, MainActivity.mainn.getString(R.string.oneslice),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 19, 49, 32),
    HOTDOG(MainActivity.mainn.getResources().getString(R.string.HOTDOG), "hotdog",  310,   210,   420,   630, MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.twopieces),MainActivity.mainn.getString(R.string.threepieces), 17, 6, 77),
    ONIONRINGS(MainActivity.mainn.getResources().getString(R.string.ONIONRINGS), "onionrings",  330,   160,   200,   240,MainActivity.mainn.getString(R.string.small),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 8, 40, 52),
    VEGGIEBURGER(MainActivity.mainn.getResources().getString(R.string.VEGGIEBURGER), "veggieburger",  180,   180,   360,   540, MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.twopieces),MainActivity.mainn.getString(R.string.threepieces), 36, 32, 32),
    ENCHILADA(MainActivity.mainn.getResources().getString(R.string.ENCHILADA), "enchelada",  190,   210,   420,   630, MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.twopieces),MainActivity.mainn.getString(R.string.threepieces), 20, 31, 49),
    FRENCHFRIES(MainActivity.mainn.getResources().getString(R.string.FRENCHFRIES), "pommes",  320,   250,   420,   540,MainActivity.mainn.getString(R.string.small),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 5, 50, 45),
    CHICKENNUGGETS(MainActivity.mainn.getResources().getString(R.string.CHICKENNUGGETS), "chickennuggets",  300,    50,   100,   150, MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.twopieces),MainActivity.mainn.getString(R.string.threepieces), 21, 22, 57),
    HAMBURGER(MainActivity.mainn.getResources().getString(R.string.HAMBURGER), "hamburger",  260,   260,   520,   780, MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.twopieces),MainActivity.mainn.getString(R.string.threepieces), 22, 41, 37),
    CHEESEBURGER(MainActivity.mainn.getResources().getString(R.string.CHEESEBURGER), "cheeseburger",  300,   300,   600,   900, MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.twopieces),MainActivity.mainn.getString(R.string.threepieces), 19, 39, 42),
    BURRITO_BEEF(MainActivity.mainn.getResources().getString(R.string.BURRITO_BEEF), "burritobeef",  300,   450,   600,   750, MainActivity.mainn.getString(R.string.small),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 21, 44, 35),
    /**
     * Shares its image key and all four calorie numbers with VEGGIEBURGER; only the display name
     * and the three macronutrient numbers differ.
     */
    VEGAN_BURGER(MainActivity.mainn.getResources().getString(R.string.VEGAN_BURGER), "veggieburger",  180,   180,   360,   540,MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.twopieces),MainActivity.mainn.getString(R.string.threepieces), 45, 35, 20),
    CALZONE_MEAT(MainActivity.mainn.getResources().getString(R.string.CALZONE_MEAT), "calzone_meat",  350,   550,   650,   750, MainActivity.mainn.getString(R.string.small),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 25, 30, 45),
    CALZONE_VEGGIE(MainActivity.mainn.getResources().getString(R.string.CALZONE_VEGGIE), "calzone_veggie",  390,   600,   700,   800, MainActivity.mainn.getString(R.string.small),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 20, 30, 50),
    NUGGETS_LOWFAT(MainActivity.mainn.getResources().getString(R.string.NUGGETS_LOWFAT), "nuggets_lowfat",  195,    35,   70,  105,MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.twopieces),MainActivity.mainn.getString(R.string.threepieces), 40, 30, 30),
    FAJITA(MainActivity.mainn.getResources().getString(R.string.FAJITA), "fajita",  160,   300,   400,  500,MainActivity.mainn.getString(R.string.small),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 25, 45, 30),
    PIZZA_SEAFOOD(MainActivity.mainn.getResources().getString(R.string.PIZZA_SEAFOOD), "pizza_seafood",  330,   275,   850,  3000, MainActivity.mainn.getString(R.string.oneslice),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 20, 45, 35),
    PIZZA_VEGGIE(MainActivity.mainn.getResources().getString(R.string.PIZZA_VEGGIE), "pizza_veggie",  230,   200,   750,  2500, MainActivity.mainn.getString(R.string.oneslice),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 15, 60, 25),
    QUESADILLA_VEGGIE(MainActivity.mainn.getResources().getString(R.string.QUESADILLA_VEGGIE), "quesadilla_veggie",  350,   400,   500,   600, MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 15, 30, 55),
    QUESADILLA_MEAT(MainActivity.mainn.getResources().getString(R.string.QUESADILLA_MEAT), "quesadilla_meat",  325,   500,   600,   700, MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 20, 25, 55),
    /**
     * The literal 05 is an octal int literal equal to 5. A leading zero makes any int literal
     * octal, so writing 08 or 09 here would not compile.
     */
    VEGAN_PIZZA(MainActivity.mainn.getResources().getString(R.string.VEGAN_PIZZA), "vegan_pizza",  230,   180,   720,  2250,MainActivity.mainn.getString(R.string.oneslice),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 15, 80, 05),
    CHICKEN_FRIED_S(MainActivity.mainn.getResources().getString(R.string.CHICKEN_FRIED_S), "chicken_fried_s",  215,   120,   160,   190, MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 35, 15, 50),
    /**
     * Holds the same calorie values and portion labels as CHICKEN_FRIED_S; only the display name,
     * the image key and the protein and fat numbers differ.
     */
    CHICKEN_FRIED_NS(MainActivity.mainn.getResources().getString(R.string.CHICKEN_FRIED_NS), "chicken_fried", 215, 120, 160, 190, MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 45, 15, 40),
    BOREK_MEAT(MainActivity.mainn.getResources().getString(R.string.BOREK)+" "+MainActivity.mainn.getResources().getString(R.string.MEAT), "boerekmeat",  280,   140,   170,   200, MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 10, 40, 50),
    BOREK_CHEESE(MainActivity.mainn.getResources().getString(R.string.BOREK)+" "+MainActivity.mainn.getResources().getString(R.string.CHEESE), "boerekcheese",  330,   170,   200,   240, MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 15, 45, 40),
    CURRY_SAUSAGE(MainActivity.mainn.getResources().getString(R.string.CURRY_SAUSAGE), "currywurst",  240,   400,   550,   700, MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 15, 25, 60),
    /**
     * The semicolon ends the constant list. Every constant above must match the constructor's
     * twelve-argument signature.
     */
    KATMER(MainActivity.mainn.getResources().getString(R.string.KATMER)+" "+MainActivity.mainn.getResources().getString(R.string.CHEESE), "katmer",  240,   240,   320,   450,MainActivity.mainn.getString(R.string.small),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 8, 42, 50);


    /**
     * A localized display string, fixed at class initialization from the resources reachable
     * through MainActivity.mainn.
     */
    private final String full_Name;
    /**
     * A plain, non-localized key. It is not unique: VEGGIEBURGER and VEGAN_BURGER hold the same
     * value.
     */
    private final String imageName;
    /**
     * calories is the base figure that every grams method divides by. The s_, m_ and l_ fields
     * hold the calories of the small, medium and large portions.
     */
    private final int calories, s_cal, m_cal, l_cal;
    /**
     * The labels paired with the three portion sizes, resolved from resources like the display
     * name.
     */
    private final String s_name, m_name, l_name;
    /**
     * In every constant these three numbers add up to 100, for example 15 + 50 + 35 for PIZZA_MEAT
     * and 15 + 80 + 5 for VEGAN_PIZZA.
     */
    private final  int protein, carbs, fat;

    /**
     * An enum constructor is implicitly private and runs once per constant during class
     * initialization. Arguments bind by position only, so swapping two int or two String arguments
     * in a row still compiles and silently mixes up the values.
     */
    Enum_FastFood(String full_name, String imageName, int cal, int s_c, int m_c, int l_c, String s_n, String m_n, String l_n, int p, int c, int f)
    {
        this.full_Name = full_name;
        this.imageName = imageName;
        this.calories = cal;
        this.s_cal = s_c;
        this.m_cal = m_c;
        this.l_cal = l_c;
        this.s_name = s_n;
        this.m_name = m_n;
        this.l_name = l_n;
        // Protein, carbs and fat are assigned in the same p, c, f order as the last three
        // constructor parameters.
        this.protein =p; this.carbs =c; this.fat =f;
    }
    /**
     * Returns the base figure that the grams methods divide by, not the calories of any portion.
     */
    public int calories(){
        return calories;
    }
    /**
     * The three portion getters return the stored calories unchanged; use the matching grams
     * method to get a weight instead.
     */
    public int s_calories(){
        return s_cal;
    }
    public int m_calories(){
        return m_cal;
    }
    public int l_calories(){
        return l_cal;
    }
    // portion weight in grams, from the portion's calories and the calories per 100 g, rounded
    public int s_grams(){
        // Multiplying by 100.0 forces floating-point division; with an int 100 the division would
        // truncate before rounding. Adding 0.5 and then casting truncates toward zero, which
        // rounds half up for the positive values here. If calories were 0, the cast would yield
        // Integer.MAX_VALUE for a positive portion, and 0 for a zero portion because NaN casts to
        // 0.
        double tmp = ((s_cal*100.0)/calories+0.5);
        return (int) tmp;
    }
    public int m_grams(){
        // Same rounding as s_grams applied to the medium portion. For PIZZA_MEAT, 950*100.0/300 =
        // 316.67, plus 0.5 is 317.17, truncated to 317.
        double tmp = ((m_cal*100.0)/calories+0.5);
        return (int) tmp;
    }
    public int l_grams(){
        // Same rounding for the large portion. For KATMER, 450*100.0/240 = 187.5 exactly, plus 0.5
        // is 188.0, cast to 188, which shows a half rounding upward.
        double tmp = ((l_cal*100.0)/calories+0.5);
        return (int) tmp;
    }
    /**
     * Returns the label that belongs with s_calories() and s_grams(). mName() and lName() pair
     * with the medium and large methods in the same way.
     */
    public String sName(){
        return s_name;
    }
    public String mName(){
        return m_name;
    }
    public String lName(){
        return l_name;
    }

    /**
     * Returns the display string built at class initialization, which for some constants is two
     * resource strings joined by a space.
     */
    public String fullName(){
        return full_Name;
    }
    /**
     * Returns the raw key passed to the constructor, with no lookup or check against any resource.
     */
    public String imageName(){ return imageName; }
    /**
     * These three getters return the stored macronutrient numbers as given in the constant list,
     * with no scaling by portion size.
     */
    public int getProtein(){return protein; }
    public int getCarbs(){return carbs; }
    public int getFat(){return fat; }
}
