/*
 * Meal categories, each holding a display label read from string resources through the static
 * MainActivity.mainn during enum class initialization, so that field must be set before any first
 * use.
 */
package com.lorvaria.easyfit;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * this enum class contains the information about the meal categories application wide.
 */
enum Enum_CustomCategories {
	/**
	 * Labels are fetched once here and never re-read afterwards.
	 */
	BREAKFAST(MainActivity.mainn.getString(R.string.breakfast)), LUNCH(MainActivity.mainn.getString(R.string.lunch)), DINNER(MainActivity.mainn.getString(R.string.dinner)), FAVORITES(
			MainActivity.mainn.getString(R.string.favorite_food)), CUSTOMFOOD(MainActivity.mainn.getString(R.string.customFood)), SNACKS(
			MainActivity.mainn.getString(R.string.snacks)), MOSTUSED(MainActivity.mainn.getString(R.string.mostused));


	private final String name;

	private Enum_CustomCategories(String name) {
		this.name = name;
	}

	/**
	 * Returns the stored resource label, not the constant's name().
	 */
	public String getName() {
		return name;
	}

}
