/*
 * Holds a fixed table of vegetables, salads and spreads. Each constant carries a localized display
 * name, an image name, a calories-per-100 g figure, calorie counts for three portion sizes with
 * localized labels, and three protein, carbs and fat numbers. All localized strings are read
 * through the static MainActivity.mainn once, when the enum class is first initialized, so that
 * field must already hold a live context by then. The gram methods divide a portion's calories by
 * the per-100 g figure and round to turn them back into a weight. Every other method returns a
 * stored value unchanged.
 */
package com.lorvaria.easyfit;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Package-private, so only code in com.lorvaria.easyfit can reach it. ordinal() and values()
 * follow the declaration order below, so inserting a constant in the middle shifts the ordinal of
 * every later one. If MainActivity.mainn is null when the class first loads, getResources() throws
 * inside static initialization. That surfaces as ExceptionInInitializerError, and later uses then
 * fail with NoClassDefFoundError.
 */
enum Enum_Veggies{

    //Kalorien pro 100 gramm für jedes gemüse.
    // Reihenfolge -> kcal,s,m,l
    CARROTS(MainActivity.mainn.getResources().getString(R.string.CARROTS), "carrot", 40, 20, 26, 30,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 5,90,5),
    /**
     * After the two names come four calorie ints, then three label strings paired by position with
     * the small, medium and large calories, then protein, carbs and fat. Here 10 kcal at 25 per
     * 100 g gives s_grams 10*100/25 = 40.
     */
    BABY_CARROTS(MainActivity.mainn.getResources().getString(R.string.BABY_CARROTS), "baby_carrots",25,10,15,20,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 15,75,10),
    ZUCCHINI(MainActivity.mainn.getResources().getString(R.string.ZUCCHINI), "zucchini",15,20,30,50,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 15,75,10),
    /**
     * Worked rounding: s_grams is 16*100/18 = 88.89, plus 0.5 is 89.39, cast to 89. The medium
     * size gives 138.89 and becomes 139; the large gives 177.78 and becomes 178.
     */
    TOMATO(MainActivity.mainn.getResources().getString(R.string.TOMATO), "tomatoes",18,16,25,32,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 15,75,10),
    /**
     * The three labels here are piece counts rather than sizes, but they still pair by position.
     * The third label's 50 kcal gives l_grams 50*100/18 = 277.78, plus 0.5, cast to 278.
     */
    TOMATO_CHERRY(MainActivity.mainn.getResources().getString(R.string.TOMATO_CHERRY), "cherrytomato",18,5,10,50,MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.twopieces),MainActivity.mainn.getString(R.string.tenpieces), 15,75,10),

    /**
     * A zero in the protein slot is stored as is. None of the methods here divide by the macro
     * numbers, so zeros there are harmless to this class.
     */
    COLESLAW(MainActivity.mainn.getResources().getString(R.string.COLESLAW), "coleslaw",70,6,12,140,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.onecup), 0,72,28),

    BROCCOLI(MainActivity.mainn.getResources().getString(R.string.BROCCOLI), "broccoli",30,45,60,90,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 20,70,10),
    /**
     * Shares every calorie figure and label with BROCCOLI and differs only in the last two
     * numbers. Its gram weights therefore match: 45*100/30 = 150, then 200 and 300.
     */
    BROCCOLI_FROZEN(MainActivity.mainn.getResources().getString(R.string.BROCCOLI_FROZEN), "broccoli_frozen",30,45,60,90,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 20,40,40),
    LETTUCE(MainActivity.mainn.getResources().getString(R.string.LETTUCE), "lettuce",15,45,75,90,MainActivity.mainn.getString(R.string.small),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 22,71,7),
    BEETS(MainActivity.mainn.getResources().getString(R.string.BEETS), "beets",45,60,120,180,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups), 12,85,3),
    TOFU_RAW(MainActivity.mainn.getResources().getString(R.string.TOFU_RAW), "tofuraw",60,50,100,150,MainActivity.mainn.getString(R.string.oneslice),MainActivity.mainn.getString(R.string.twoslices),MainActivity.mainn.getString(R.string.threeslices), 42,11,47),
    /**
     * A high per-100 g figure shrinks the gram results: 20*100/500 = 4.0, plus 0.5, cast to 4 g.
     * Any portion worth under half a gram would round to 0.
     */
    ONIONS_ROASTED(MainActivity.mainn.getResources().getString(R.string.ONIONS_ROASTED), "roastedonions",500,20,40,60,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp), 0,30,70),
    OLIVES(MainActivity.mainn.getResources().getString(R.string.OLIVES), "olives",115,25,100,230,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.onehand),MainActivity.mainn.getString(R.string.onecup), 3,10,88),
    OLIVES_BLACK(MainActivity.mainn.getResources().getString(R.string.OLIVES_BLACK), "olivesblack",105,25,100,230,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.onehand),MainActivity.mainn.getString(R.string.onecup), 3,10,88),
    OLIVES_CHEESE(MainActivity.mainn.getResources().getString(R.string.OLIVES_CHEESE), "olives_cheese",410,100,200,820,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.onehand),MainActivity.mainn.getString(R.string.onecup), 2,5,93),

    /**
     * Small calorie counts still round per call: 2*100/22 = 9.09 gives 9, 4 gives 18.18 and
     * becomes 18, and 6 gives 27.27 and becomes 27.
     */
    MUSHROOMS(MainActivity.mainn.getResources().getString(R.string.MUSHROOMS), "mushroom",22,2,4,6,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 35,52,13),
    /**
     * 4*100/150 = 2.67, plus 0.5 is 3.17, cast to 3 g.
     */
    GARLIC(MainActivity.mainn.getResources().getString(R.string.GARLIC), "garlic1",150,4,8,12,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.twotbsp),MainActivity.mainn.getString(R.string.threetbsp), 12,85,3),
    CORN_SWEET(MainActivity.mainn.getResources().getString(R.string.CORN_SWEET), "cornyellowsweet1",85,60,75,125,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 10,80,10),
    ONIONS(MainActivity.mainn.getResources().getString(R.string.ONIONS), "onions",42,30,45,62,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 6,92,2),
    CORN_BUTTER(MainActivity.mainn.getResources().getString(R.string.CORN_BUTTER), "cornbutter",100,80,100,150,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 5,75,20),

    ARTICHOKES(MainActivity.mainn.getResources().getString(R.string.ARTICHOKES), "artichokes",50,52,62,75,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 17,55,28),
    CABBAGE(MainActivity.mainn.getResources().getString(R.string.CABBAGE), "cabbage",25,170,215,300,MainActivity.mainn.getString(R.string.small),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 13,83,4),
    CUCUMBER(MainActivity.mainn.getResources().getString(R.string.CUCUMBER), "cucumber",15,45,90,130,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 20,70,10),
    EGGPLAT_RAW(MainActivity.mainn.getResources().getString(R.string.EGGPLAT_RAW), "eggplantraw",25,110,220,330,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 8,85,7),
    EGGPLANT_FRIED(MainActivity.mainn.getResources().getString(R.string.EGGPLANT_FRIED), "deepfriedeggplants",130,150,200,260,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 3,21,76),
    PUMPKIN(MainActivity.mainn.getResources().getString(R.string.PUMPKIN), "pumpkin",25,15,30,60,MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups), 8,90,2),
    RADISH(MainActivity.mainn.getResources().getString(R.string.RADISH), "radishes",15,20,40,60,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups), 15,80,5),
    CAULIFLOWER(MainActivity.mainn.getResources().getString(R.string.CAULIFLOWER), "cauliflower",25,60,100,150,MainActivity.mainn.getString(R.string.small),MainActivity.mainn.getString(R.string.medium),MainActivity.mainn.getString(R.string.large), 20,75,5),
    PARSNIPS(MainActivity.mainn.getResources().getString(R.string.PARSNIPS), "parsnips",75,50,100,200,MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups), 5,90,5),

    PICKLES(MainActivity.mainn.getResources().getString(R.string.PICKLES), "pickles",20,5,10,25,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 15,80,5),
    SPINACH(MainActivity.mainn.getResources().getString(R.string.SPINACH), "spinach",25,10,20,30,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups), 30,55,15),
    /**
     * Reuses the "spinach" image name of SPINACH. imageName is therefore not unique across
     * constants and cannot pick out a single constant.
     */
    SPINACH_COOKED(MainActivity.mainn.getResources().getString(R.string.SPINACH_COOKED), "spinach",40,40,80,160,MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups), 25,35,40),
    SPROUTS(MainActivity.mainn.getResources().getString(R.string.SPROUTS), "sprouts",40,40,80,120,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups), 20,75,5),
    PAPRIKA(MainActivity.mainn.getResources().getString(R.string.PAPRIKA), "paprika", 30,30,40,50,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 20,45,35),
    BASIL_CORIANDER(MainActivity.mainn.getResources().getString(R.string.BASIL_CORIANDER), "basilcoriander", 25,25,50,75,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups), 25,60,15),

    URTICA(MainActivity.mainn.getResources().getString(R.string.URTICA), "urtica", 50,50,100,150,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups), 45,55,0),

    CELERY(MainActivity.mainn.getResources().getString(R.string.CELERY), "celery", 15,3,6,9,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 15,75,10),
    LEEKS(MainActivity.mainn.getResources().getString(R.string.LEEKS), "leeks", 60,45,55,65,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 7,90,3),
    TURNIPS(MainActivity.mainn.getResources().getString(R.string.TURNIPS), "turnips", 30,15,35,50,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumpiece),MainActivity.mainn.getString(R.string.largepiece), 10,88,2),

    /**
     * Portion steps need not be even. Here 2*100/80 = 2.5, and adding 0.5 gives exactly 3.0, so a
     * half rounds up to 3. The other sizes give 50 and 100 g.
     */
    GINGER(MainActivity.mainn.getResources().getString(R.string.GINGER), "ginger", 80,2,40,80,MainActivity.mainn.getString(R.string.oneslice),MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup), 7,85,8),

    GREEK_SALAD(MainActivity.mainn.getResources().getString(R.string.GREEK_SALAD), "greeksalad", 100,50,100,200,MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups), 25,15,60),
    TABOULESALAD(MainActivity.mainn.getResources().getString(R.string.TABOULESALAD), "taboulasalad", 100,50,100,200,MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups), 15,50,35),
    /**
     * The largest calorie count in the table, 1400, gives 1400*100/300 = 466.67, rounded to 467.
     * The multiplication runs in double, so it cannot overflow int at these sizes.
     */
    EGGSALAD(MainActivity.mainn.getResources().getString(R.string.EGGSALAD), "eggsalad", 300,350,700,1400,MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups), 12,3,85),
    SPARGEL_ALLEINE(MainActivity.mainn.getResources().getString(R.string.SPARGEL_ALLEINE), "spargel", 20,5,25,50,MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.fivepieces),MainActivity.mainn.getString(R.string.tenpieces), 25,70,5),
    FROZEN_VEGGIE(MainActivity.mainn.getResources().getString(R.string.FROZEN_VEGGIE), "frozenveggie", 70,70,140,210,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 20,80,0),
    JALAPENO(MainActivity.mainn.getResources().getString(R.string.JALAPENO), "jalapeno", 30,5,10,15,MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.twopieces),MainActivity.mainn.getString(R.string.threepieces), 15,70,15),
    CANNED_MIX_VEGGIE(MainActivity.mainn.getResources().getString(R.string.CANNED_MIX_VEGGIE), "mixedveggiecanned", 35,90,180,270,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups), 15,80,5),
    KALE(MainActivity.mainn.getResources().getString(R.string.KALE), "kale", 50,35,70,105,MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups),MainActivity.mainn.getString(R.string.threecups), 20,70,10),

    DRIED_TOMATO(MainActivity.mainn.getResources().getString(R.string.DRIED_TOMATO), "dried_tomato", 150,50,100,150,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 20,45,35),
    OLIVE_CHEESE_SALAD(MainActivity.mainn.getResources().getString(R.string.OLIVE_CHEESE_SALAD), "olive_cheese_salad", 250,100,200,300,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 20,2,78),
    VEGGIE_CREAM_GRATIN(MainActivity.mainn.getResources().getString(R.string.VEGGIE_CREAM_GRATIN), "veggie_cream_gratin", 120,200,300,400,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 15,25,60),
    CREAMED_SPINACH(MainActivity.mainn.getResources().getString(R.string.CREAMED_SPINACH), "creamed_spinach", 55,100,200,300,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 30,25,45),
    BUTTERED_VEGGIE(MainActivity.mainn.getResources().getString(R.string.BUTTERED_VEGGIE), "buttered_veggie", 100,200,300,400,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 10,35,55),
    VEGGIE_MUSHROOM(MainActivity.mainn.getResources().getString(R.string.VEGGIE_MUSHROOM), "veggie_mushroom", 70,100,200,300,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 15,45,40),
    /**
     * Carries the same protein, carbs and fat numbers as TOFU_RAW. The small portion gives
     * 35*100/270 = 12.96, plus 0.5, cast to 13 g.
     */
    FRIED_TOFU(MainActivity.mainn.getResources().getString(R.string.FRIED_TOFU), "fried_tofu", 270,35,300,400,MainActivity.mainn.getString(R.string.onepiece),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 42,11,47),

    /**
     * The labels mix units, a tablespoon then two servings. Callers pairing labels with calories
     * rely only on position, not on any shared unit.
     */
    HORSE_RADISH(MainActivity.mainn.getResources().getString(R.string.HORSE_RADISH), "horse_radish", 50,7,80,160,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 7,80,13),
    SOURCROUT(MainActivity.mainn.getResources().getString(R.string.SOURCROUT), "sourcrout", 25,5,40,80,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 30,65,5),
    KOHLRABI(MainActivity.mainn.getResources().getString(R.string.KOHLRABI), "kohlrabi", 30,5,45,60,MainActivity.mainn.getString(R.string.oneslice),MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.largepiece), 15,80,5),

    TURKEY_SALAD(MainActivity.mainn.getResources().getString(R.string.TURKEY_SALAD), "turkeysalad",230,300,450,600,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 30,2,68),
    CHICKEN_SALAD(MainActivity.mainn.getResources().getString(R.string.CHICKEN_SALAD), "chickensalad",210,280,420,580,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 30,2,68),
    TOFU_SALAD(MainActivity.mainn.getResources().getString(R.string.TOFU_SALAD), "tofusalad",160,220,320,450,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 35,5,60),
    /**
     * 190*100/180 = 105.56, plus 0.5 is 106.06, cast to 106 g for the first label.
     */
    TUNASALAD(MainActivity.mainn.getResources().getString(R.string.TUNASALAD), "tunasalad",180,190,380,760,MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups), 30,15,55),
    FISH_SALAD(MainActivity.mainn.getResources().getString(R.string.FISH_SALAD), "fish_salad",230,75,150,250,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 10,10,80),
    QUINOA_SALAD(MainActivity.mainn.getResources().getString(R.string.QUINOA_SALAD), "quinoa_salad",160,80,160,240,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 10,60,30),
    BULGUR_SALAD(MainActivity.mainn.getResources().getString(R.string.BULGUR_SALAD), "bulgur_salad",260,100,250,400,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 5,45,50),
    PASTASALAD(MainActivity.mainn.getResources().getString(R.string.PASTASALAD), "pastasalad",200,175,350,700,MainActivity.mainn.getString(R.string.halfcup),MainActivity.mainn.getString(R.string.onecup),MainActivity.mainn.getString(R.string.twocups), 7,45,48),

    OLIVE_SPREAD(MainActivity.mainn.getResources().getString(R.string.OLIVE_SPREAD), "olivenaufstrich", 190,60,120,300,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 10,25,65),
    MEXICAN_SPREAD(MainActivity.mainn.getResources().getString(R.string.MEXICAN_SPREAD), "mexikanischeraufstrich",205, 70,140,320,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 10,15,75),
    EGGPLANT_SPREAD(MainActivity.mainn.getResources().getString(R.string.EGGPLANT_SPREAD), "aubergineaufstrich", 135,40,100,260,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 2,10,88),
    CHICKPEA_SPREAD(MainActivity.mainn.getResources().getString(R.string.CHICKPEA_SPREAD), "kichererbsenaufstrich", 220, 70,140,320,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 10,25,65),
    GINGER_LENTIL_SPREAD(MainActivity.mainn.getResources().getString(R.string.GINGER_LENTIL_SPREAD), "ingwerlinsenaufstrich",205,70, 140, 320,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 15, 30,55),
    TOMATO_MOTARELLA_SPREAD(MainActivity.mainn.getResources().getString(R.string.TOMATO_MOTARELLA_SPREAD), "tomatenaufstrich", 360,100,200,400,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 7,10,83),
    SOYA_SPREAD(MainActivity.mainn.getResources().getString(R.string.SOYA_SPREAD), "sojauafstrich", 240,75,150,330,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 10,15,75),
    /**
     * 150*100/520 = 28.85 rounds to 29 g, so even the small portion of this dense spread stays a
     * few tablespoons' weight.
     */
    TRAILMIX_SPREAD(MainActivity.mainn.getResources().getString(R.string.TRAILMIX_SPREAD), "studentenfutteraufstrich", 520, 150,300,600,MainActivity.mainn.getString(R.string.onetbsp),MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.largeserving), 5,25,70),

    FRUITSALAD(MainActivity.mainn.getResources().getString(R.string.FRUITSALAD), "fruitsalad", 60,120,220,320,MainActivity.mainn.getString(R.string.smallserving),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 5,85,10),
    /**
     * The semicolon closes the constant list, so fields and methods must follow it. A new constant
     * goes before this one, or the semicolon moves with it. Here the large portion equals the
     * per-100 g figure, so l_grams is exactly 100.
     */
    CHICORY(MainActivity.mainn.getResources().getString(R.string.CHICORY), "chicoree", 20,10,15,20,MainActivity.mainn.getString(R.string.smallpiece),MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 25,75,0);

    /**
     * Localized display name, resolved once at class initialization. A later locale change does
     * not alter a name already read.
     */
    private final String full_Name;
    /**
     * Kept as a plain string, not a resource id. Nothing here checks that it matches an existing
     * resource.
     */
    private final String imageName;
    /**
     * Calories per 100 g, and the divisor in all three gram methods. Every constant above gives a
     * positive value, so the current table never divides by zero.
     */
    private final int calories;
    /**
     * Calories of a whole small portion, not grams. s_grams derives the weight from this value and
     * calories.
     */
    private final int s_cal;
    private final int m_cal;
    private final int l_cal;

    /**
     * Labels paired by position with s_cal, m_cal and l_cal. They come from whichever string
     * resources the constant names, so they are not always size words.
     */
    private final String s_name;
    private final String m_name;
    private final String l_name;

    /**
     * Protein, carbs and fat are stored exactly as given, with no check that they fit any range or
     * total.
     */
    private final int protein;
    private final int carbs;
    private final int fat;


    /**
     * Enum constructors are implicitly private and run once per constant during class
     * initialization. Arguments go straight into final fields without validation, so a zero
     * calories argument would only show up later, in the gram methods.
     */
    Enum_Veggies(String fullName, String imageName, int calories, int s, int m, int l, String sname, String mname, String lname, int protein, int carbs, int fat){

        this.full_Name=fullName;
        this.imageName=imageName;
        this.calories = calories;
        this.s_cal = s;
        this.m_cal = m;
        this.l_cal = l;

        this.s_name=sname;
        this.m_name=mname;
        this.l_name=lname;

        this.protein=protein;
        this.carbs=carbs;
        this.fat=fat;
    }

    /**
     * Per-100 g figure, the same value the gram methods divide by.
     */
    public int calories(){
        return calories;
    }
    /**
     * Returns the raw small-portion calories. Pair it with sName() for display and with s_grams()
     * for the weight.
     */
    public int s_calories() {return s_cal;}
    public int m_calories() {
        return m_cal;
    }
    public int l_calories() {
        return l_cal;
    }

    /**
     * Multiplying by 100.0 forces double arithmetic. With an int 100, 1600/18 would truncate to 88
     * before the 0.5 mattered. Adding 0.5 and casting rounds half up for non-negative quotients.
     * If calories were 0, a positive s_cal would give Infinity and cast to Integer.MAX_VALUE,
     * while s_cal 0 would give NaN and cast to 0.
     */
    public int s_grams(){
        double tmp = s_cal*100.0/calories+0.5;
        return (int) tmp;
    }
    /**
     * Same formula for the medium portion. For CARROTS, 26*100/40 = 65.0, plus 0.5 is 65.5, cast
     * to 65.
     */
    public int m_grams(){
        double tmp = m_cal*100.0/calories+0.5;
        return (int) tmp;
    }
    /**
     * Same formula for the large portion. For CARROTS, 30*100/40 = 75.0 gives 75. For CABBAGE,
     * 300*100/25 gives 1200.
     */
    public int l_grams(){
        double tmp = l_cal*100.0/calories+0.5;
        return (int) tmp;
    }

    /**
     * Label getters return the strings resolved at class initialization, in the same s, m, l order
     * as the calorie and gram methods.
     */
    public String sName() {return s_name;}
    public String mName(){return m_name;}
    public String lName(){return l_name;}

    /**
     * Localized name read once from the constant's first resource string.
     */
    public String fullName(){return full_Name;}
    /**
     * Returns the stored string unchanged. It may equal another constant's image name.
     */
    public String imageName(){return imageName;}

    /**
     * Macro getters return the constructor's integers unchanged, with no scaling by portion or
     * weight.
     */
    public int getProtein(){return protein;}
    public int getCarbs(){return carbs;}
    public int getFat(){return fat;}


}
