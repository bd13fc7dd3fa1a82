/*
 * Holds a fixed catalogue of drinks, each with a localized display name, an image name, a calorie
 * density per 100 units, calories and localized labels for three portion sizes, and a
 * protein/carbs/fat split in percent. All display strings are looked up through the static
 * MainActivity.mainn reference while the enum class initializes, so that reference must already be
 * non-null before any constant is first touched; otherwise initialization fails with an
 * ExceptionInInitializerError and the enum stays unusable. Callers read the stored values through
 * plain accessors, and the three *_grams methods turn a portion's calories back into an amount by
 * dividing by the per-100 figure.
 */
package com.lorvaria.easyfit;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Package-private, so only classes in com.lorvaria.easyfit can use it; declaration order fixes
 * ordinal() and the order of values(), so inserting or moving a constant shifts both.
 */
enum Enum_Drinks {

	/**
	 * Arguments follow the constructor order: display name, image name, calories per 100 units,
	 * small/medium/large portion calories, the three matching portion labels, then protein, carbs
	 * and fat percentages. Context.getString(id) and getResources().getString(id) return the same
	 * resource string, so the two styles mixed in these rows are interchangeable. Here the small
	 * portion of 360 calories at 150 per 100 gives s_grams() = 240, and 420 gives m_grams() = 280.
	 */
	PROTEINSHAKE_MILK(MainActivity.mainn.getResources().getString(R.string.PROTEINSHAKE_MILK), "proteinshake", 150, 360, 420, 600, MainActivity.mainn.getString(R.string.small), MainActivity.mainn.getString(R.string.medium), MainActivity.mainn.getString(R.string.large), 85, 10, 5),
	MANGO_JUICE(MainActivity.mainn.getResources().getString(R.string.MANGO_JUICE), "mangojuice", 55, 120, 240, 550, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.onebottle1l), 5, 90, 5),
	/**
	 * Spirits at 230 per 100 with shot and bottle portions: s_grams() = 64*100/230 + 0.5 = 28.33,
	 * truncated to 28, and l_grams() = 2200*100/230 + 0.5 = 957.02, so 957.
	 */
	VODKA(MainActivity.mainn.getResources().getString(R.string.VODKA), "vodka", 230, 64, 128, 2200, MainActivity.mainn.getString(R.string.oneshot), MainActivity.mainn.getString(R.string.twoshots), MainActivity.mainn.getString(R.string.onebottle), 0, 0, 0),
	TEQUILA(MainActivity.mainn.getResources().getString(R.string.TEQUILA), "tequila", 230, 64, 128, 2200, MainActivity.mainn.getString(R.string.oneshot), MainActivity.mainn.getString(R.string.twoshots), MainActivity.mainn.getString(R.string.onebottle), 0, 0, 0),
	CAPPUCCINO(MainActivity.mainn.getResources().getString(R.string.CAPPUCCINO), "cappuccino", 30, 115, 150, 180, MainActivity.mainn.getString(R.string.small), MainActivity.mainn.getString(R.string.medium), MainActivity.mainn.getString(R.string.large), 22, 31, 47),
	WINE_WHITE(MainActivity.mainn.getResources().getString(R.string.WINE_WHITE), "whitewine", 82, 122, 248, 610, MainActivity.mainn.getString(R.string.oneglas), MainActivity.mainn.getString(R.string.twoglasses), MainActivity.mainn.getString(R.string.onebottle), 1, 12, 0),
	WINE_ROSE(MainActivity.mainn.getResources().getString(R.string.WINE_ROSE), "rose_wine", 75, 150, 300, 750, MainActivity.mainn.getString(R.string.oneglas), MainActivity.mainn.getString(R.string.twoglasses), MainActivity.mainn.getString(R.string.onebottle), 1, 12, 0),
	SHERRY(MainActivity.mainn.getResources().getString(R.string.SHERRY), "sherry", 115, 230, 460, 1150, MainActivity.mainn.getString(R.string.oneglas), MainActivity.mainn.getString(R.string.twoglasses), MainActivity.mainn.getString(R.string.onebottle), 1, 5, 0),
	/**
	 * COLA, ENERGY_DRINK and FANTA carry identical numbers: 132, 200 and 400 calories at 40 per
	 * 100 give 330, 500 and 1000 units.
	 */
	COLA(MainActivity.mainn.getResources().getString(R.string.COLA), "cola", 40, 132, 200, 400, MainActivity.mainn.getString(R.string.zerothreethreecan), MainActivity.mainn.getString(R.string.zerofivelbottle), MainActivity.mainn.getString(R.string.onelitre), 0, 100, 0),
	SMOOTHIE(MainActivity.mainn.getResources().getString(R.string.SMOOTHIE), "smoothie", 60, 130, 260, 390, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.threecups), 3, 96, 1),
	APPLE_JUICE(MainActivity.mainn.getResources().getString(R.string.APPLE_JUICE), "applejuice", 50, 125, 250, 500, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups),
			MainActivity.mainn.getString(R.string.onebottle1l), 1, 97, 2),
	LATTE(MainActivity.mainn.getResources().getString(R.string.LATTE), "latte", 30, 100, 135, 160, MainActivity.mainn.getString(R.string.small), MainActivity.mainn.getString(R.string.medium), MainActivity.mainn.getString(R.string.large), 26, 37, 37),
	ENERGY_DRINK(MainActivity.mainn.getResources().getString(R.string.ENERGY_DRINK), "energydrink", 40, 132, 200, 400, MainActivity.mainn.getString(R.string.zerothreethreecan), MainActivity.mainn.getString(R.string.zerofivelbottle), MainActivity.mainn.getString(R.string.onelitre), 3,
			95, 2),
	/**
	 * At 45 per 100, s_grams() = 150*100/45 + 0.5 = 333.83, so 333; m_grams() gives 667 and
	 * l_grams() = 225*100/45 = 500 exactly.
	 */
	BEER(MainActivity.mainn.getResources().getString(R.string.BEER), "beer", 45, 150, 300, 225, MainActivity.mainn.getString(R.string.zerothreethreelbottle), MainActivity.mainn.getString(R.string.twozerothreethreelbottle), MainActivity.mainn.getString(R.string.zerofivelbottle), 11, 89,
			0),
	/**
	 * Shares the image name "beer" with BEER, so imageName() does not identify a constant
	 * uniquely; "proteinshake" and "grapejuice" are likewise used by more than one constant.
	 */
	BEER_NOALCOHOL(MainActivity.mainn.getResources().getString(R.string.BEER_NOALCOHOL), "beer", 20, 75, 150, 110, MainActivity.mainn.getString(R.string.zerothreethreelbottle), MainActivity.mainn.getString(R.string.twozerothreethreelbottle), MainActivity.mainn.getString(R.string.zerofivelbottle),
			11, 89, 0),
	ICE_TEA(MainActivity.mainn.getResources().getString(R.string.ICE_TEA), "icedtea", 40, 90, 180, 400, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.onebottle1l), 0, 100, 0),
	/**
	 * With 1 calorie per 100 and 1 calorie per portion, every grams method returns (int)(100.0 +
	 * 0.5) = 100 for all three portions; COFFEE and ESPRESSO behave the same way.
	 */
	TEA(MainActivity.mainn.getResources().getString(R.string.TEA), "tea", 1, 1, 1, 1, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.threecups), 33, 33, 34),
	WINE_RED(MainActivity.mainn.getResources().getString(R.string.WINE_RED), "redwine", 85, 125, 250, 615, MainActivity.mainn.getString(R.string.oneglas), MainActivity.mainn.getString(R.string.twoglasses), MainActivity.mainn.getString(R.string.onebottle), 1, 12, 0),
	CHAMPAGNE(MainActivity.mainn.getResources().getString(R.string.CHAMPAGNE), "champagner", 65, 90, 180, 570, MainActivity.mainn.getString(R.string.oneglas), MainActivity.mainn.getString(R.string.twoglasses), MainActivity.mainn.getString(R.string.onebottle), 3, 97, 0),
	TOMATO_JUICE(MainActivity.mainn.getResources().getString(R.string.TOMATO_JUICE), "tomatojuice", 17, 41, 82, 123, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.threecups), 15, 83, 2),
	ORANGE_JUICE(MainActivity.mainn.getResources().getString(R.string.ORANGE_JUICE), "orangejuice", 50, 125, 250, 500, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.onebottle1l), 5, 90, 5),
	CHOCOLAT_MILK(MainActivity.mainn.getResources().getString(R.string.CHOCOLAT_MILK), "chocolatemilk", 90, 210, 420, 900, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.onebottle1l), 15, 50, 35),
	CARROT_JUICE(MainActivity.mainn.getResources().getString(R.string.CARROT_JUICE), "carrotjuice", 40, 90, 180, 400, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.onebottle1l), 10, 85, 5),
	GRAPE_JUICE(MainActivity.mainn.getResources().getString(R.string.GRAPE_JUICE), "grapejuice", 60, 150, 300, 600, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.onebottle1l), 5, 95, 0),
	PINEAPPLE_JUICE(MainActivity.mainn.getResources().getString(R.string.PINEAPPLE_JUICE), "pineapplejuice", 60, 150, 300, 600, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.onebottle1l), 5, 95, 0),
	CRANBERRY_JUICE(MainActivity.mainn.getResources().getString(R.string.CRANBERRY_JUICE), "cranberryjuice", 55, 140, 280, 550, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.onebottle1l), 0, 98, 2),
	MARTINI(MainActivity.mainn.getResources().getString(R.string.MARTINI), "martini", 230, 160, 320, 480, MainActivity.mainn.getString(R.string.onedrink), MainActivity.mainn.getString(R.string.twodrinks), MainActivity.mainn.getString(R.string.threedrinks), 3, 97, 0),
	/**
	 * Same image as PROTEINSHAKE_MILK but a lower density: s_grams() = 230*100/80 + 0.5 = 288.0,
	 * so 288.
	 */
	PROTEINSHAKE_WATER(MainActivity.mainn.getResources().getString(R.string.PROTEINSHAKE_WATER), "proteinshake", 80, 230, 290, 450, MainActivity.mainn.getString(R.string.small), MainActivity.mainn.getString(R.string.medium), MainActivity.mainn.getString(R.string.large), 85, 15, 0),
	MOJITO(MainActivity.mainn.getResources().getString(R.string.MOJITO), "mojito", 100, 220, 440, 660, MainActivity.mainn.getString(R.string.onedrink), MainActivity.mainn.getString(R.string.twodrinks), MainActivity.mainn.getString(R.string.threedrinks), 0, 100, 0),
	COFFEE(MainActivity.mainn.getResources().getString(R.string.COFFEE), "coffee", 1, 1, 1, 1, MainActivity.mainn.getString(R.string.small), MainActivity.mainn.getString(R.string.medium), MainActivity.mainn.getString(R.string.large), 60, 20, 20),
	/**
	 * The high density of 550 per 100 turns the tablespoon portions into small amounts: 55, 110
	 * and 165 calories give 10, 20 and 30 units.
	 */
	COFFEE_WEISSER(MainActivity.mainn.getResources().getString(R.string.COFFEE_WEISSER), "kaffeeweisser", 550, 55, 110, 165, MainActivity.mainn.getString(R.string.onetbsp), MainActivity.mainn.getString(R.string.twotbsp), MainActivity.mainn.getString(R.string.threetbsp), 1, 40, 59),
	WHIKSEY(MainActivity.mainn.getResources().getString(R.string.WHIKSEY), "whiskey", 250, 50, 100, 150, MainActivity.mainn.getString(R.string.oneshot), MainActivity.mainn.getString(R.string.twoshots), MainActivity.mainn.getString(R.string.threeshots), 0, 100, 0),
	BEER_LIGHT(MainActivity.mainn.getResources().getString(R.string.BEER_LIGHT), "lightbeer", 30, 100, 200, 150, MainActivity.mainn.getString(R.string.zerothreethreelbottle), MainActivity.mainn.getString(R.string.twozerothreethreelbottle), MainActivity.mainn.getString(R.string.zerofivelbottle),
			77, 23, 0),
	MILKSHAKE(MainActivity.mainn.getResources().getString(R.string.MILKSHAKE), "milkshake", 135, 310, 380, 500, MainActivity.mainn.getString(R.string.small), MainActivity.mainn.getString(R.string.medium), MainActivity.mainn.getString(R.string.large), 9, 59, 32),
	APPLESPRITZER(MainActivity.mainn.getResources().getString(R.string.APPLESPRITZER), "applespritzer", 30, 100, 150, 300, MainActivity.mainn.getString(R.string.zerothreethreelbottle), MainActivity.mainn.getString(R.string.zerofivelbottle), MainActivity.mainn.getString(R.string.onebottle1l), 5, 90, 5),
	/**
	 * Portion calories 3, 6 and 9 against 1 per 100 give 300, 600 and 900 units, since each
	 * quotient is already whole before the 0.5 is added; MULTIVITAMIN uses the same numbers.
	 */
	COLA_LIGHT(MainActivity.mainn.getResources().getString(R.string.COLA_LIGHT), "colalight", 1, 3, 6, 9, MainActivity.mainn.getString(R.string.zerothreethreecan), MainActivity.mainn.getString(R.string.zerofivelbottle), MainActivity.mainn.getString(R.string.onelitre), 0, 0, 0),
	MULTIVITAMIN(MainActivity.mainn.getResources().getString(R.string.MULTIVITAMIN), "multivitamin_tablets", 1, 3, 6, 9, MainActivity.mainn.getString(R.string.onepiece), MainActivity.mainn.getString(R.string.twopieces), MainActivity.mainn.getString(R.string.threepieces), 0, 0, 0),

	MULTIVITAMIN_JUICE(MainActivity.mainn.getResources().getString(R.string.MULTIVITAMIN_JUICE), "multivitamin_juice", 55, 120, 240, 550, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.onebottle1l), 5, 90,
			5),
	VEGGIE_JUICE(MainActivity.mainn.getResources().getString(R.string.VEGGIE_JUICE), "veggie_juice", 30, 75, 150, 300, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.onebottle1l), 20, 75, 5),
	FRUITPUNCH(MainActivity.mainn.getResources().getString(R.string.FRUITPUNCH), "fruitpunch", 45, 110, 220, 450, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.onebottle1l), 3, 97, 0),
	LEMONADE(MainActivity.mainn.getResources().getString(R.string.LEMONADE), "lemonade", 40, 100, 200, 400, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.onebottle1l), 1, 98, 1),
	LEMONADE_LOWKCAL(MainActivity.mainn.getResources().getString(R.string.LEMONADE_LOWKCAL), "lemonade_low_kcal", 2, 5, 10, 20, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.onebottle1l), 5, 95, 0),
	ICED_COFFEE(MainActivity.mainn.getResources().getString(R.string.ICED_COFFEE), "icedcoffee", 15, 35, 70, 150, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.onebottle1l), 5, 45, 50),
	GIN(MainActivity.mainn.getResources().getString(R.string.GIN), "gin", 260, 70, 140, 2500, MainActivity.mainn.getString(R.string.oneshot), MainActivity.mainn.getString(R.string.twoshots), MainActivity.mainn.getString(R.string.onebottle), 0, 0, 0),
	ISO_DRINK(MainActivity.mainn.getResources().getString(R.string.ISO_DRINK), "iso_drink", 20, 40, 80, 100, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.onebottle), 0, 100, 0),
	BANANA_JUICE(MainActivity.mainn.getResources().getString(R.string.BANANA_JUICE), "banana_juice", 90, 200, 400, 900, MainActivity.mainn.getString(R.string.onecup), MainActivity.mainn.getString(R.string.twocups), MainActivity.mainn.getString(R.string.onebottle), 5, 90, 5),
	BELLINI(MainActivity.mainn.getResources().getString(R.string.BELLINI), "bellini", 65, 130, 260, 650, MainActivity.mainn.getString(R.string.oneglas), MainActivity.mainn.getString(R.string.twoglasses), MainActivity.mainn.getString(R.string.onebottle), 0, 100, 0),
	APPLE_CIDER(MainActivity.mainn.getResources().getString(R.string.APPLE_CIDER), "applecider", 65, 130, 260, 650, MainActivity.mainn.getString(R.string.oneglas), MainActivity.mainn.getString(R.string.twoglasses), MainActivity.mainn.getString(R.string.onebottle), 0, 100, 0),
	ESPRESSO(MainActivity.mainn.getResources().getString(R.string.ESPRESSO), "espresso", 1, 1, 1, 1, MainActivity.mainn.getString(R.string.small), MainActivity.mainn.getString(R.string.medium), MainActivity.mainn.getString(R.string.large), 60, 20, 20),
	/**
	 * The display name is built from two separate resources joined by a single space, and the
	 * image name reuses "grapejuice".
	 */
	PRUNE_JUICE(MainActivity.mainn.getResources().getString(R.string.PRUNE) + " " + MainActivity.mainn.getResources().getString(R.string.JUICE), "grapejuice", 70, 180, 360, 700, MainActivity.mainn
			.getString(R.string.oneglas), MainActivity.mainn.getString(R.string.twoglasses), MainActivity.mainn.getString(R.string.onebottle), 4, 96, 0),
	FANTA(MainActivity.mainn.getResources().getString(R.string.FANTA), "fanta", 40, 132, 200, 400, MainActivity.mainn.getString(R.string.zerothreethreecan), MainActivity.mainn.getString(R.string.zerofivelbottle), MainActivity.mainn.getString(R.string.onelitre), 0, 100, 0),
	SPRITE(MainActivity.mainn.getResources().getString(R.string.SPRITE), "sprite", 30, 100, 150, 300, MainActivity.mainn.getString(R.string.zerothreethreecan), MainActivity.mainn.getString(R.string.zerofivelbottle), MainActivity.mainn.getString(R.string.onelitre), 0, 100, 0);

	/**
	 * Localized name captured once during enum initialization; a later change of the app's
	 * language does not update it, because the constants are created only once per class load.
	 */
	private final String full_Name;
	// used to store image name
	private final String imageName;
	/**
	 * Calories per 100 units and the divisor of every *_grams method, so it must be nonzero for
	 * those results to be meaningful; all listed constants use at least 1.
	 */
	private final int calories;
	/**
	 * Calories of the small, medium and large portions, returned unchanged by the *_calories
	 * accessors and used as numerators by the matching *_grams methods.
	 */
	private final int s_cal;
	private final int m_cal;
	private final int l_cal;
	/**
	 * Localized labels for the three portions, resolved at enum initialization like the display
	 * name; they pair by position with s_cal, m_cal and l_cal.
	 */
	private final String s_name;
	private final String m_name;
	private final String l_name;
	/**
	 * Protein, carbs and fat are percentages stored as given, with no check on their sum; VODKA,
	 * GIN and COLA_LIGHT, among others, hold 0 for all three.
	 */
	private final int protein;
	private final int carbs;
	private final int fat;

	/**
	 * constructor of enum Drinks
	 * 
	 * @param fullName
	 * @param imageName
	 * @param calories per 100 units of the drink
	 * @param sCal calories of the small portion
	 * @param mCal calories of the medium portion
	 * @param lCal calories of the large portion
	 * @param sname
	 * @param mname
	 * @param lname
	 * @param protein (%)
	 * @param carbs (%)
	 * @param fat (%)
	 */
	private Enum_Drinks(String fullName, String imageName, int calories, int sCal, int mCal, int lCal, String sname, String mname, String lname, int protein, int carbs, int fat) {
		// Each argument is stored unchanged with no range checks; if calories were 0, a positive
		// portion would make the *_grams methods compute Infinity and return Integer.MAX_VALUE,
		// while a zero portion would give NaN and return 0.
		this.full_Name = fullName;
		this.imageName = imageName;
		this.calories = calories;
		this.s_cal = sCal;
		this.m_cal = mCal;
		this.l_cal = lCal;
		this.s_name = sname;
		this.m_name = mname;
		this.l_name = lname;
		this.protein = protein;
		this.carbs = carbs;
		this.fat = fat;
	}

	/**
	 * Returns the per-100 density, not the calories of any portion; the s/m/l accessors give
	 * those.
	 */
	public int calories() {
		return calories;
	}

	/**
	 * Calories of the small portion exactly as passed to the constructor, with no conversion.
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

	// portion amount derived from its calories and the calories per 100, rounded
	public int s_grams() {
		// Multiplying by 100.0 makes the division double arithmetic instead of integer division;
		// adding 0.5 before the cast, which truncates toward zero, rounds half up for the positive
		// values used here. MANGO_JUICE: 120*100.0/55 = 218.18, plus 0.5 gives 218.68, cast to
		// 218.
		double tmp = s_cal * 100.0 / calories + 0.5;
		return (int) tmp;
	}

	public int m_grams() {
		// Same rounding for the medium portion. WINE_WHITE: 248*100.0/82 = 302.44, plus 0.5 =
		// 302.94, so 302.
		double tmp = m_cal * 100.0 / calories + 0.5;
		return (int) tmp;
	}

	public int l_grams() {
		// Same rounding for the large portion. CHOCOLAT_MILK: 900*100.0/90 = 1000.0, plus 0.5 =
		// 1000.5, so 1000.
		double tmp = l_cal * 100.0 / calories + 0.5;
		return (int) tmp;
	}

	/**
	 * Label for the small portion, paired with s_calories() and s_grams().
	 */
	public String sName() {
		return s_name;
	}

	/**
	 * Label for the medium portion, paired with m_calories() and m_grams().
	 */
	public String mName() {
		return m_name;
	}

	/**
	 * Label for the large portion, paired with l_calories() and l_grams().
	 */
	public String lName() {
		return l_name;
	}

	/**
	 * Display name resolved from resources when the enum was first initialized.
	 */
	public String fullName() {
		return full_Name;
	}

	/**
	 * Image key as given to the constructor; not unique, since several constants share one.
	 */
	public String imageName() {
		return imageName;
	}

	/**
	 * Protein share in percent, as given to the constructor; getCarbs() and getFat() follow the
	 * same convention.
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
