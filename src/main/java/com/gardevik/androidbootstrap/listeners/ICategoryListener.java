/*
 * Callback for a tap on a category, giving its position and tuple.
 */
package com.gardevik.androidbootstrap.listeners;

import com.gardevik.model.CategoryTuple;

public interface ICategoryListener {
    void onCategoryClick(int position, CategoryTuple category);
}
