/*
 * The home list narrowed to comics marked as favourite, shown in fragment_favorite.
 */
package com.bravetia.test.ui.fragments

import com.bravetia.test.R
import com.bravetia.test.room.entity.ComicEntity

class FavoriteFragment : HomeFragment(R.layout.fragment_favorite) {
    override fun shows(comic: ComicEntity) = comic.isFavorite
}
