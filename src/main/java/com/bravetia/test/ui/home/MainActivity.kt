/*
 * Creates the MainViewModel that the fragments reach through this activity, seeds storage from
 * DataSet on every create, and places screens in nav_host_fragment through open. Menu picks
 * replace the screen without a back-stack entry, while screens opened from inside one, such as
 * details, go on the back stack so Back returns to the list.
 */
package com.bravetia.test.ui.home

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bravetia.test.R
import com.bravetia.test.room.entity.ComicEntity
import com.bravetia.test.ui.fragments.FavoriteFragment
import com.bravetia.test.ui.fragments.HomeFragment
import com.bravetia.test.ui.fragments.SearchFragment
import com.bravetia.test.ui.home.viewmodel.MainViewModel
import com.bravetia.test.utils.DataSet
import com.google.gson.Gson

/**
 * The comic catalogue: home, search and favourites from the menu, switched in nav_host_fragment.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any fragment is opened; fragments cast requireActivity to this class
     * to read it.
     */
    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(MainViewModel::class.java)
        // addComic skips an id that is stored already, so favourites survive a restart.
        val gson = Gson()
        DataSet.getComicsList().forEach {
            // images is stored as a JSON string; every other field is copied unchanged.
            viewModel.addComic(ComicEntity(it.id, it.title, it.description, it.thumbnail, gson.toJson(it.images),
                it.creators, it.genres, it.pageCount, it.isFavorite))
        }
        // On recreation the fragment manager restores the fragment already shown, so adding
        // another here would stack a second one.
        if (savedInstanceState == null) {
            open(HomeFragment(), false)
        }
    }

    fun open(fragment: Fragment, addToBackStack: Boolean = true) {
        // replace removes whatever the container held, so only one screen is in it at a time.
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_icons, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // An unknown item returns from the whole function before open runs, leaving the screen
        // unchanged.
        open(when (item.itemId) {
            R.id.menu_home -> HomeFragment()
            R.id.menu_search -> SearchFragment()
            R.id.menu_favorite -> FavoriteFragment()
            else -> return super.onOptionsItemSelected(item)
        }, false)
        return true
    }
}
