/*
 * Collects all stored comics from the activity's view model while the view lives, and on every
 * emission hands the adapter the subset that shows lets through. Subclasses change the screen
 * layout, the row layout and the filter; refresh applies the filter again without waiting for new
 * data.
 */
package com.bravetia.test.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravetia.test.R
import com.bravetia.test.room.entity.ComicEntity
import com.bravetia.test.ui.home.MainActivity
import kotlinx.coroutines.launch

/**
 * Lists the stored comics that [shows] lets through; each opens its details.
 */
open class HomeFragment(layout: Int = R.layout.fragment_home, private val itemLayout: Int = R.layout.single_comic_item) :
    Fragment(layout) {

    /**
     * The last unfiltered list from storage, kept so that refresh can filter it again when only
     * the filter has changed.
     */
    private var comics = emptyList<ComicEntity>()
    /**
     * Created on first use in onViewCreated and kept for the fragment's life, so a recreated view
     * reuses the same adapter.
     */
    val adapter by lazy {
        ComicAdapter(itemLayout) {
            (requireActivity() as MainActivity).open(DetailsFragment().apply { arguments = bundleOf("ID" to it.id) })
        }
    }

    /**
     * The default lets every comic through.
     */
    open fun shows(comic: ComicEntity) = true

    fun refresh() {
        adapter.comics = comics.filter(::shows)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        val viewModel = (requireActivity() as MainActivity).viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getAllComics().collect {
                comics = it
                refresh()
            }
        }
    }
}
