/*
 * Holds a fixed table of pasta, rice, potato and grain dishes. Each constant carries a localized
 * display name, an image name, calories per 100 g, calories and localized labels for three serving
 * sizes, and three macronutrient figures. Every string is fetched through the static
 * MainActivity.mainn while the enum class is being initialized, so that reference must already
 * point at a live context before any code first touches Enum_PastaRice; the text then stays in the
 * language active at that moment. The accessors return the stored values, while the *_grams
 * methods turn a serving's calories into a weight using the per-100 g figure.
 */
package com.lorvaria.easyfit;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Package-private, so only classes in com.lorvaria.easyfit can reach it. The declaration order of
 * the constants fixes their ordinal() values and the order values() returns them in.
 */
enum Enum_PastaRice {
	
	  //Name                            Image 	       Cal 100 g   Cal smallServing  Cal mediumServing  Cal largeServing     Name Serving Small     Name Serving Medium       Name Serving Large      Protein    Carbs      Fat          

	  RICE_WHITE_DRY(MainActivity.mainn.getResources().getString(R.string.RICE_WHITE)+" "+MainActivity.mainn.getResources().getString(R.string.DRY),"whiterice", 355, 355, 710, 800, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving),  9 ,89 ,2 ),
	  /**
	   * With the row above, this forms the white-rice pair: both share the RICE_WHITE base string
	   * and the image name and differ only in the appended DRY or COOKED text. In every DRY/COOKED
	   * pair both entries set small-serving calories equal to calories per 100 g, so s_grams()
	   * gives 100 for them (160*100/160 = 100).
	   */
	  RICE_WHITE_COOKED(MainActivity.mainn.getResources().getString(R.string.RICE_WHITE)+" "+MainActivity.mainn.getResources().getString(R.string.COOKED),"whiterice", 160, 160, 320, 400, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving), 9  ,89 ,2 ),
	  RICE_BROWN_DRY(MainActivity.mainn.getResources().getString(R.string.RICE_BROWN)+" "+MainActivity.mainn.getResources().getString(R.string.DRY), "brownrice",295, 295, 580, 650,MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving),9 ,83 ,8 ),
	  RICE_BROWN_COOKED(MainActivity.mainn.getResources().getString(R.string.RICE_BROWN)+" "+MainActivity.mainn.getResources().getString(R.string.COOKED),"brownrice", 140, 140, 280, 400, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving), 9 ,83 ,8 ),
	  /**
	   * The large serving uses the twocups label instead of largeserving. With 120 kcal per 100 g,
	   * the 440 kcal large serving gives l_grams() = 367 (366.67 + 0.5 = 367.17, truncated).
	   */
	  RICE_PUDDING(MainActivity.mainn.getResources().getString(R.string.RICE_PUDDING),"ricepudding", 120, 110, 220, 440, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup),  MainActivity.mainn.getString(R.string.twocups),10 ,70 ,20 ),
	  PASTASALAD(MainActivity.mainn.getResources().getString(R.string.PASTASALAD),"pastasalad",200, 175, 350, 700, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups),7 ,45 ,48 ),
	  /**
	   * Here the serving calories exceed the per-100 g figure, so the servings weigh more than 100
	   * g: 240, 440 and 640 kcal at 160 per 100 g give 150, 275 and 400 g.
	   */
	  LASAGNA_MEAT(MainActivity.mainn.getResources().getString(R.string.LASAGNA_MEAT),"lasagnameat",160, 240, 440, 640, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving),25 ,40 ,35  ),
	  /**
	   * Servings are counted in pieces: at 250 kcal per 100 g, the 120/140/160 kcal pieces work
	   * out to 48, 56 and 64 g (120*100/250 = 48.0, + 0.5, truncated to 48).
	   */
	  KNOEDEL(MainActivity.mainn.getResources().getString(R.string.KNOEDEL),"knoedel",250, 120, 140, 160, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece), 15 ,80 ,5 ),
	  POTATO(MainActivity.mainn.getResources().getString(R.string.POTATO),"potatoraw",75, 75, 90, 115, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece), 6 ,94 ,0 ),
	  BAKED_POTATO(MainActivity.mainn.getResources().getString(R.string.BAKED_POTATO),"bakedpotato",90, 90, 120, 205, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 10 ,75 ,15 ),
	  POTATO_MASHED(MainActivity.mainn.getResources().getString(R.string.POTATO_MASHED),"potatomashed",100, 100, 140, 220, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 15 ,65 ,20 ),
	  POTATO_MASHED_MILK(MainActivity.mainn.getResources().getString(R.string.POTATO_MASHED_MILK),"potatomashedmilk",80, 80, 100, 180, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 10 ,70 ,20 ),
	  POTATO_SWEET(MainActivity.mainn.getResources().getString(R.string.POTATO_SWEET),"potatosweet",85, 70, 80, 90, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece), 5,95 ,0 ),
	  CHEESE_RISOTTO_COOKED(MainActivity.mainn.getResources().getString(R.string.CHEESE_RISOTTO)+" "+MainActivity.mainn.getResources().getString(R.string.COOKED),"cheeserisotto",180, 180, 360, 500, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving), 16 ,50 ,34 ),
	  /**
	   * Unlike most other dry rows, the small serving here uses the smallserving label rather than
	   * halfcup, while medium still uses onecup.
	   */
	  CHEESE_RISOTTO_DRY(MainActivity.mainn.getResources().getString(R.string.CHEESE_RISOTTO)+" "+MainActivity.mainn.getResources().getString(R.string.DRY),"cheeserisotto",380, 380, 720, 850, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving), 15 ,50 ,35 ),
	  MACARONI_DRY(MainActivity.mainn.getResources().getString(R.string.MACARONI)+" "+MainActivity.mainn.getResources().getString(R.string.DRY),"macaroni",320, 320, 640, 750, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving), 15 ,80 ,5 ),
	  MACARONI_COOKED(MainActivity.mainn.getResources().getString(R.string.MACARONI)+" "+MainActivity.mainn.getResources().getString(R.string.COOKED),"macaroni",150, 150, 300, 400, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup),  MainActivity.mainn.getString(R.string.largeserving), 15 ,80 ,5 ),
	  NOODLES_WHOLEWHEAT_DRY(MainActivity.mainn.getResources().getString(R.string.NOODLES_WHOLEWHEAT)+" "+MainActivity.mainn.getResources().getString(R.string.DRY),"noodle_whole",240, 240, 480, 600, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving), 15 ,75 ,10 ),
	  NOODLES_WHOLEWHEAT_COOKED(MainActivity.mainn.getResources().getString(R.string.NOODLES_WHOLEWHEAT)+" "+MainActivity.mainn.getResources().getString(R.string.COOKED),"noodle_whole",120, 120, 240, 320, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving), 15 ,75 ,10 ),
	  GNOCCHI_POTATO_DRY(MainActivity.mainn.getResources().getString(R.string.GNOCCHI_POTATO)+" "+MainActivity.mainn.getResources().getString(R.string.DRY),"gnocci_potato",370, 370, 740, 820, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving), 10 ,50 ,40 ),
	  GNOCCHI_POTATO_COOKED(MainActivity.mainn.getResources().getString(R.string.GNOCCHI_POTATO)+" "+MainActivity.mainn.getResources().getString(R.string.COOKED),"gnocci_potato",170, 170, 340, 420, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup),  MainActivity.mainn.getString(R.string.largeserving), 10 ,50 ,40 ),
	  COUSCOUS_WHOLE_DRY(MainActivity.mainn.getResources().getString(R.string.COUSCOUS_WHOLE)+" "+MainActivity.mainn.getResources().getString(R.string.DRY),"couscouswholewheat",290, 290, 580, 680, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving), 15 ,80 ,5 ),
	  COUSCOUS_WHOLE_COOKED(MainActivity.mainn.getResources().getString(R.string.COUSCOUS_WHOLE)+" "+MainActivity.mainn.getResources().getString(R.string.COOKED),"couscouswholewheat",140, 140, 280, 400, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving), 15 ,80 ,5 ),
	  /**
	   * The identifier has no DRY in it, but the display name still gets the DRY text appended.
	   * The same holds for SPAGHETTI_BOLOGNESE, NOODLES_WHITE, GNOCCHI_CHEESE, COUSCOUS, BULGUR,
	   * SPAGHETTI and MACARONI_WHOLE, so the display string, not the constant name, tells the
	   * state.
	   */
	  BULGUR_WHOLE(MainActivity.mainn.getResources().getString(R.string.BULGUR_WHOLE)+" "+MainActivity.mainn.getResources().getString(R.string.DRY),"bulgur_whole",280, 280, 560, 650, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving), 15 ,80 ,5 ),
	  BULGUR_WHOLE_COOKED(MainActivity.mainn.getResources().getString(R.string.BULGUR_WHOLE)+" "+MainActivity.mainn.getResources().getString(R.string.COOKED),"bulgur_whole",140, 140, 280, 400, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup),  MainActivity.mainn.getString(R.string.largeserving), 15 ,80 ,5 ),
	  LASAGNA_VEGGIE(MainActivity.mainn.getResources().getString(R.string.LASAGNA_VEGGIE),"lasagnaveggie",130, 200, 400, 600, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 21 ,52 ,27 ),
	  SPAGHETTI_WHOLEWHEAT_DRY(MainActivity.mainn.getResources().getString(R.string.SPAGHETTI_WHOLEWHEAT)+" "+MainActivity.mainn.getResources().getString(R.string.DRY),"spaghetti_whole",230, 230, 460, 550, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving), 15 ,80 ,5 ),
	  /**
	   * The identifier has no COOKED in it, yet the display name ends in the COOKED text; its dry
	   * counterpart is the row above.
	   */
	  SPAGHETTI_WHOLEWHEAT(MainActivity.mainn.getResources().getString(R.string.SPAGHETTI_WHOLEWHEAT)+" "+MainActivity.mainn.getResources().getString(R.string.COOKED),"spaghetti_whole",120, 120, 240, 320, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving),  15 ,80 ,5 ),
	  SPAGHETTI_BOLOGNESE(MainActivity.mainn.getResources().getString(R.string.SPAGHETTI_BOLOGNESE)+" "+MainActivity.mainn.getResources().getString(R.string.DRY),"spaghettibolognese",360, 360, 720, 800, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving),20 ,65 ,15 ),
	  SPAGHETTI_BOLOGNESE_COOKED(MainActivity.mainn.getResources().getString(R.string.SPAGHETTI_BOLOGNESE)+" "+MainActivity.mainn.getResources().getString(R.string.COOKED),"spaghettibolognese",180, 180, 360, 500, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup),  MainActivity.mainn.getString(R.string.largeserving), 20 ,65 ,15 ),
	  /**
	   * Small pieces give weights well under 100 g: 40 kcal at 190 per 100 g gives 21.05 + 0.5 =
	   * 21.55, truncated to 21 g, and 45 kcal gives 24 g. POTATO_PUFFS below uses the same calorie
	   * figures and differs only in name, image and macronutrients.
	   */
	  POTATO_PANCAKE(MainActivity.mainn.getResources().getString(R.string.POTATO_PANCAKE),"potatopancake",190, 40, 45, 50, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece), 10 ,45 ,45 ),
	  POTATO_PUFFS(MainActivity.mainn.getResources().getString(R.string.POTATO_PUFFS),"potatopuffs",190, 40, 45, 50, MainActivity.mainn.getString(R.string.smallpiece), MainActivity.mainn.getString(R.string.mediumpiece), MainActivity.mainn.getString(R.string.largepiece), 5 ,55 ,40 ),
	  NOODLES_WHITE(MainActivity.mainn.getResources().getString(R.string.NOODLES_WHITE)+" "+MainActivity.mainn.getResources().getString(R.string.DRY),"noodles",355, 355, 710, 800, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving), 15 ,70 ,15 ),
	  NOODLES_WHITE_COOKED(MainActivity.mainn.getResources().getString(R.string.NOODLES_WHITE)+" "+MainActivity.mainn.getResources().getString(R.string.COOKED),"noodles",160, 160, 320, 450, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup),  MainActivity.mainn.getString(R.string.largeserving), 15 ,70 ,15 ),
	  GNOCCHI_CHEESE(MainActivity.mainn.getResources().getString(R.string.GNOCCHI_CHEESE)+" "+MainActivity.mainn.getResources().getString(R.string.DRY),"gnocci_cheese",410, 410, 820, 950, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving),  20 ,20 ,60 ),
	  GNOCCHI_CHEESE_COOKED(MainActivity.mainn.getResources().getString(R.string.GNOCCHI_CHEESE)+" "+MainActivity.mainn.getResources().getString(R.string.COOKED),"gnocci_cheese",200, 200, 400, 500, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup),  MainActivity.mainn.getString(R.string.largeserving),  20 ,20 ,60 ),
	  COUSCOUS(MainActivity.mainn.getResources().getString(R.string.COUSCOUS)+" "+MainActivity.mainn.getResources().getString(R.string.DRY),"couscous",330, 330, 660, 850, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving),  17 ,80 ,3 ),
	  COUSCOUS_COOKED(MainActivity.mainn.getResources().getString(R.string.COUSCOUS)+" "+MainActivity.mainn.getResources().getString(R.string.COOKED),"couscous",150, 150, 300, 400,MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving), 17 ,80 ,3 ),
	  BULGUR(MainActivity.mainn.getResources().getString(R.string.BULGUR)+" "+MainActivity.mainn.getResources().getString(R.string.DRY),"bulgur",330, 330, 660, 850, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving),  15 ,80 ,5), 
	  BULGUR_COOKED(MainActivity.mainn.getResources().getString(R.string.BULGUR)+" "+MainActivity.mainn.getResources().getString(R.string.COOKED),"bulgur",150, 150, 300, 400, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup),  MainActivity.mainn.getString(R.string.largeserving),  15 ,80 ,5 ),
	  RAVIOLI_TOMATO(MainActivity.mainn.getResources().getString(R.string.RAVIOLI_TOMATO),"raviolitomato",180, 250, 350, 450, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 20 ,40 ,40 ),
	  RAVIOLI_MEAT(MainActivity.mainn.getResources().getString(R.string.RAVIOLI_MEAT),"raviolimeat",195, 300, 400, 500, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 25 ,40 ,35 ),
	  /**
	   * One of the rows with no DRY/COOKED suffix. Its 400 kcal small serving at 420 per 100 g
	   * gives 95.24 + 0.5, truncated to 95 g.
	   */
	  NOODLES_CHEESE(MainActivity.mainn.getResources().getString(R.string.NOODLES_CHEESE),"noodle_cheese",420, 400, 500, 600, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 15 ,55 ,30 ),
	  SPAGHETTI(MainActivity.mainn.getResources().getString(R.string.SPAGHETTI)+" "+MainActivity.mainn.getResources().getString(R.string.DRY),"spaghetti",345, 345, 690, 800, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving), 15 ,80 ,5 ),
	  SPAGHETTI_COOKED(MainActivity.mainn.getResources().getString(R.string.SPAGHETTI)+" "+MainActivity.mainn.getResources().getString(R.string.COOKED),"spaghetti",160, 160, 320, 450, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup),  MainActivity.mainn.getString(R.string.largeserving), 15 ,80 ,5 ), 
	  MACARONI_WHOLE(MainActivity.mainn.getResources().getString(R.string.MACARONI_WHOLE)+" "+MainActivity.mainn.getResources().getString(R.string.DRY),"macaroni_whole",285, 285, 570, 650, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.largeserving), 15 ,80 ,5),
	  MACARONI_WHOLE_COOKED(MainActivity.mainn.getResources().getString(R.string.MACARONI_WHOLE)+" "+MainActivity.mainn.getResources().getString(R.string.COOKED),"macaroni_whole",140, 140, 280, 400, MainActivity.mainn.getString(R.string.halfcup), MainActivity.mainn.getString(R.string.onecup),  MainActivity.mainn.getString(R.string.largeserving), 15 ,80 ,5 ),
	  PENNE_FROZEN(MainActivity.mainn.getResources().getString(R.string.PENNE_FROZEN),"frozenpenne",115, 230, 345, 460, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 30 ,60 ,10 ),
	  SPAEZLE(MainActivity.mainn.getResources().getString(R.string.SPAEZLE),"spaezle",150, 300, 450, 600, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 15 ,75 ,10 ),
	  /**
	   * The small serving weighs 220*100/350 = 62.86 g, which rounds to 63 through the + 0.5 and
	   * truncation.
	   */
	  RAMENNOODLE(MainActivity.mainn.getResources().getString(R.string.RAMENNOODLE),"ramennoodles",350, 220, 280, 350, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 15 ,75 ,10 ),
	  BULGUR_SALAD(MainActivity.mainn.getResources().getString(R.string.BULGUR_SALAD),"bulgur_salad",260, 100, 250, 400, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 5 ,45 ,50 ),
	  POTATO_VEGGIE_GRATIN(MainActivity.mainn.getResources().getString(R.string.POTATO_VEGGIE_GRATIN),"potato_veggie_gratin",110, 200, 300, 400, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 30,20 ,50),
	  POTATO_CREAM_GRATIN(MainActivity.mainn.getResources().getString(R.string.POTATO_CREAM_GRATIN),"potato_cream_gratin",140, 200, 300, 400, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 10 ,40 ,50),
	  NOODLE_MEAT_GRATIN(MainActivity.mainn.getResources().getString(R.string.NOODLE_MEAT_GRATIN),"noodle_meat_gratin",200, 400, 500, 560, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 10 ,65 ,25),
	  NOODLE_LACHS_GRATIN(MainActivity.mainn.getResources().getString(R.string.NOODLE_LACHS_GRATIN),"noodle_lachs_gratin",380, 200, 300, 400, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 10 ,65 ,25),
	  VEGGIE_RICEPAN(MainActivity.mainn.getResources().getString(R.string.VEGGIE_RICEPAN),"veggie_ricepan",300, 190, 210, 230, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving), MainActivity.mainn.getString(R.string.largeserving), 15 ,70 ,15),
	  /**
	   * The last constant, ended by the semicolon that lets fields and methods follow. At 175 kcal
	   * per 100 g its servings weigh 200, 400 and 600 g.
	   */
	  POTATO_SALAD(MainActivity.mainn.getResources().getString(R.string.POTATO_SALAD), "potatosalad", 175, 350, 700, 1050, MainActivity.mainn.getString(R.string.smallserving), MainActivity.mainn.getString(R.string.mediumserving),MainActivity.mainn.getString(R.string.largeserving), 17 ,30 ,53 );
	  
	  
	  
	  /**
	   * The display text joined at class initialization, for example a base dish string, one
	   * space, then the DRY or COOKED string.
	   */
	  private final String full_Name; 
	  /**
	   * Not unique across constants: each DRY/COOKED pair stores the same value, so it cannot
	   * serve as a key to find one constant.
	   */
	  private final String imageName;
	  /**
	   * Calories per 100 g, and the divisor in every *_grams method. It is positive in every
	   * constant. A zero here would make the double division yield Infinity, and the int cast
	   * would turn that into Integer.MAX_VALUE.
	   */
	  private final int calories;
	  /**
	   * Calories of the small serving. In every constant, small < medium < large, so the derived
	   * gram weights rise in the same order.
	   */
	  private final int s_cal;
	  private final int m_cal;
	  private final int l_cal;
	  /**
	   * Localized labels for the three servings, each paired with the calorie field of the same
	   * size prefix.
	   */
	  private final String s_name;
	  private final String m_name;
	  private final String l_name;
	  /**
	   * Protein, carbs and fat are whole numbers; in every constant the three add up to exactly
	   * 100.
	   */
	  private final int protein;
	  private final int carbs;
	  private final int fat;
	     
	     
	     
	 	    /**
	 	     * Parameters follow the column order of the header comment. They are stored without
	 	     * any checks, so swapping two int or two String arguments in a row compiles but
	 	     * silently mislabels that dish.
	 	     */
	 	    Enum_PastaRice(String fullName, String imageName, int calories, int s, int m, int l,String sname, String mname, String lname, int protein, int carbs, int fat) 
		    {
		        full_Name = fullName;
		        this.imageName = imageName;
		        this.calories = calories;
		        this.s_cal = s;
		        this.m_cal = m;
		        this.l_cal = l;
		        this.s_name = sname;
		        this.m_name = mname;
		        this.l_name = lname;
		        this.protein=protein;
		        this.carbs=carbs;
		        this.fat=fat;
		    }
	 
	 	/**
	 	 * The per-100 g calorie figure, not the calories of any serving.
	 	 */
	 	public int calories() {
	 		return calories;
	 	}
	 	/**
	 	 * These three return stored serving calories as given in the table; the *_grams methods
	 	 * below derive weights from the same values.
	 	 */
	 	public int s_calories() {
	 		return s_cal;
	 	}
	 	public int m_calories() {
	 		return m_cal;
	 	}	
	 	public int l_calories() {
	 		return l_cal;
	 	}
 	
	 	/**
	 	 * Gets grams as serving calories divided by calories per 100 g, times 100. Multiplying by
	 	 * 100.0 first forces double arithmetic, so integer division cannot drop the fraction.
	 	 * Adding 0.5 and then casting, which truncates toward zero, rounds half up for these
	 	 * non-negative values, e.g. 40*100.0/190 = 21.05, then 21.55, then 21.
	 	 */
	 	public int s_grams() {
	 		double tmp=(s_cal*100.0/calories)+0.5;
	 		return (int)tmp;
	 	}
	 	/**
	 	 * Same rounding as s_grams on the medium serving, e.g. RICE_BROWN_DRY gives 580*100.0/295
	 	 * = 196.61 + 0.5, truncated to 197 g.
	 	 */
	 	public int m_grams() {
	 		double tmp=(m_cal*100.0/calories)+0.5;
	 		return (int)tmp;
	 	}	
	 	/**
	 	 * Same rounding on the large serving, e.g. POTATO_SALAD gives 1050*100.0/175 = 600 + 0.5,
	 	 * truncated to 600 g.
	 	 */
	 	public int l_grams() {
	 		double tmp=(l_cal*100.0/calories)+0.5;
	 		return (int)tmp;
	 	}
	 	/**
	 	 * These labels were resolved once at class initialization, so they keep the language
	 	 * active at that moment even if the locale later changes.
	 	 */
	 	public String sName() {
	 		return s_name;
	 	}
	 	public String mName() {
	 		return m_name;
	 	}	
	 	public String lName() {
	 		return l_name;
	 	}
	 	
	 	/**
	 	 * Returns the combined string built in the constant's row, including any DRY or COOKED
	 	 * suffix.
	 	 */
	 	public String fullName() {
	        return full_Name;
	    }
	 	/**
	 	 * Two constants of a DRY/COOKED pair return the same value here.
	 	 */
	 	public String imageName() {
	        return imageName;
	    }

		/**
		 * Together with getCarbs() and getFat() this gives one of three figures that sum to 100 in
		 * every constant.
		 */
		public int getProtein() {
				return protein;
		}

		public int getCarbs() {
				return carbs;
		}

		public int getFat() {
				return fat;
		}
}
