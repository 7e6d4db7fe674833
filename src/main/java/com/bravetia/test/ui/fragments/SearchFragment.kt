/*
 * Narrows the home list to titles holding the typed text, ignoring case; each edit stores the text
 * and filters the last stored list again straight away.
 */
package com.bravetia.test.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import com.bravetia.test.R
import com.bravetia.test.room.entity.ComicEntity

/**
 * The comics whose title holds what is typed in edtSearch.
 */
class SearchFragment : HomeFragment(R.layout.fragment_search, R.layout.single_search_item) {
    /**
     * Every title contains the empty string, so all comics show until something is typed.
     */
    private var query = ""

    override fun shows(comic: ComicEntity) = comic.title.contains(query, ignoreCase = true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<EditText>(view, R.id.edtSearch).doAfterTextChanged {
            query = it.toString()
            refresh()
        }
    }
}
