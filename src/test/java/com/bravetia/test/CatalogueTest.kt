/*
 * Drives the real catalogue under Robolectric: MainActivity is built and set up, screens are read
 * from nav_host_fragment, and rows, buttons and menu items are clicked as a user would. Storage
 * delivers its data asynchronously, so the helpers wait with waitUntil and runFor until a view
 * shows the state a test expects. Before each test the database singleton is closed and cleared,
 * so the next access opens the database file again; one test uses this to restart the app and
 * check that a favourite persisted.
 */
package com.bravetia.test

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bravetia.test.databinding.SingleSearchItemBindingImpl
import com.bravetia.test.room.RoomDB
import com.bravetia.test.room.entity.ComicEntity
import com.bravetia.test.ui.fragments.ComicFragment
import com.bravetia.test.ui.fragments.DetailsFragment
import com.bravetia.test.ui.fragments.FavoriteFragment
import com.bravetia.test.ui.fragments.HomeFragment
import com.bravetia.test.ui.fragments.SearchFragment
import com.bravetia.test.ui.home.MainActivity
import com.bravetia.test.ui.home.viewmodel.MainViewModel
import com.bravetia.test.ui.privacy.PrivacyActivity
import com.bravetia.test.utils.DataSet
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The comic catalogue, its screens, data binding and storage. */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    /** As after a restart of the app: RoomDB opens "AppDB" anew. */
    @Before
    fun restart() {
        // Reflection reaches the private INSTANCE field; closing and clearing it makes the next
        // use of RoomDB open the database again, while the file itself stays.
        RoomDB::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.let {
            (it.get(null) as RoomDB?)?.close()
            it.set(null, null)
        }
    }

    private fun start() {
        // setup runs create, start, postCreate, resume and visible, so onCreate has seeded storage
        // and committed the home screen by the time this returns.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private inline fun <reified T : Fragment> shown(): T {
        // open uses commit, which runs later, so the container is checked repeatedly until a
        // fragment of the expected type is in it.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is T }
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as T
    }

    /** The titles that a list screen shows, once it has shown some (or waited long enough). */
    private fun HomeFragment.titles(): List<String> {
        val list = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Running the clock briefly lets a list that has just changed lay out its new rows before
        // they are counted.
        runFor(Duration.ofMillis(100))
        // runCatching swallows the timeout, so a list with no rows yields an empty result instead
        // of failing, which the no-match search relies on.
        runCatching { waitUntil { list.childCount > 0 } }
        // Only the rows laid out in the RecyclerView are read, not the adapter's full list.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtTitle).text.toString() }
    }

    private fun HomeFragment.open(position: Int): DetailsFragment {
        // Clicks the row view, whose listener ComicAdapter set, and that listener opens the
        // details for the row's comic id.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(position).performClick()
        return shown()
    }

    /**
     * Waits until the binding has written a title, because the comic arrives from storage after
     * the fragment is already shown.
     */
    private val DetailsFragment.title get() = requireView().findViewById<TextView>(R.id.txtTitle).also { view ->
        waitUntil { view.text.isNotEmpty() }
    }.text.toString()

    /**
     * Reads which drawable resource the ImageView was last given through setImageResource.
     */
    private fun ImageView.resource() = shadowOf(drawable).createdFromResId

    @Test
    fun homeListsTheCatalogueAndOpensDetails() {
        start()
        val titles = DataSet.getComicsList().map { it.title }
        val home = shown<HomeFragment>()
        // Only as many titles as there are rows on screen are compared, since not all may fit; the
        // adapter check below covers the full order.
        assertEquals(titles.take(home.titles().size), home.titles())
        assertEquals(titles, home.adapter.comics.map { it.title })
        // Row 1 holds the second DataSet comic, so its details must show that comic's title.
        assertEquals(titles[1], home.open(1).title)
    }

    @Test
    fun detailsToggleFavouriteAndReadOpensReader() {
        start()
        // Row 0 is the first DataSet comic, which the stored(1) checks below expect to be stored
        // under id 1.
        val details = shown<HomeFragment>().open(0)
        val favorite = details.requireView().findViewById<ImageView>(R.id.imgFavorite)
        assertEquals("SCARLET WITCH (2023)", details.title)
        assertEquals(R.drawable.ic_favorite, favorite.resource())
        favorite.performClick()
        // The icon changes only after the update has gone through storage and back through the
        // details flow, so the test waits for it.
        waitUntil { favorite.resource() == R.drawable.ic_selected_favorite }
        assertTrue(stored(1).isFavorite)
        favorite.performClick()
        waitUntil { favorite.resource() == R.drawable.ic_favorite }
        assertFalse(stored(1).isFavorite)

        details.requireView().findViewById<View>(R.id.btnRead).performClick()
        // The reader receives the comic exactly as stored, serialized with Gson under DATA.
        assertEquals(Gson().toJson(stored(1)), shown<ComicFragment>().requireArguments().getString("DATA"))
    }

    /**
     * Reads through a new view model; single throws if the id matches no row or more than one.
     */
    private fun stored(id: Int) = runBlocking { MainViewModel(app).getComicById(id).first().single() }

    @Test
    fun readerCountsPagesFromOneAndWrapsBothWays() {
        start()
        // Read is pressed once the details have loaded their comic.
        shown<HomeFragment>().open(0).also { it.title }.requireView().findViewById<View>(R.id.btnRead).performClick()
        val reader = shown<ComicFragment>().requireView()
        fun text(id: Int) = reader.findViewById<TextView>(id).text.toString()
        val page = reader.findViewById<ImageView>(R.id.imgComic)
        // Thirteen pages in all, and page 1 shows the thumbnail.
        assertEquals("13", text(R.id.txtTotalPages))
        assertEquals("1" to R.drawable.scarlet_witch_thumbnail, text(R.id.txtCurrentPage) to page.resource())
        // Back from page 1 wraps round to page 13, which shows image 12.
        reader.findViewById<View>(R.id.imgBack).performClick()
        assertEquals("13" to R.drawable.scarlet_witch_12, text(R.id.txtCurrentPage) to page.resource())
        // Two Nexts go from 13 to 1 and then to 2; page 2 shows image 1, so page n shows image n−1
        // after the thumbnail.
        reader.findViewById<View>(R.id.imgNext).performClick()
        reader.findViewById<View>(R.id.imgNext).performClick()
        assertEquals("2" to R.drawable.scarlet_witch_1, text(R.id.txtCurrentPage) to page.resource())

        reader.findViewById<View>(R.id.txtPrivacyPolicy).performClick()
        // The privacy link must start PrivacyActivity, taken from the shadow's record of started
        // intents.
        assertEquals(PrivacyActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun searchListsMatchingTitles() {
        start()
        // The activity shadow clicks the menu item by calling onOptionsItemSelected.
        shadowOf(main).clickMenuItem(R.id.menu_search)
        val search = shown<SearchFragment>()
        val field = search.requireView().findViewById<EditText>(R.id.edtSearch)
        // Lower-case input still matches both titles, since the filter ignores case.
        field.setText("titans")
        assertEquals(listOf("Titans (2023)", "World's Finest: Teen Titans (2023)"), search.titles())
        assertEquals("World's Finest: Teen Titans (2023)", search.open(1).title)

        // Popping the back stack brings the search screen back with a new view, so its views are
        // looked up again.
        main.supportFragmentManager.popBackStackImmediate()
        shown<SearchFragment>().requireView().findViewById<EditText>(R.id.edtSearch).setText("no such comic")
        assertEquals(emptyList<String>(), shown<SearchFragment>().titles())
    }

    @Test
    fun favouritesListMarkedComicsAfterRestart() {
        start()
        // Saved through a new view model before the restart; the later stored(3) check shows that
        // seeding in onCreate did not overwrite it.
        MainViewModel(app).updateComic(stored(3).copy(isFavorite = true))
        restart()
        start()
        assertTrue(stored(3).isFavorite)
        shadowOf(main).clickMenuItem(R.id.menu_favorite)
        val favorites = shown<FavoriteFragment>()
        // Cyborg is the comic stored under id 3, the only one marked here.
        assertEquals(listOf("Cyborg (2023)"), favorites.titles())
        assertEquals("Cyborg (2023)", favorites.open(0).title)
    }

    @Test
    fun dataBindingMapperChecksTagsAndLooksUpLayouts() {
        start()
        // This is the mapper in the app's package, which the test calls directly.
        val mapper = DataBinderMapperImpl()
        val item = main.layoutInflater.inflate(R.layout.single_search_item, null)
        // bind picks the binding class from the tag that inflation put on the root view.
        assertTrue(DataBindingUtil.bind<SingleSearchItemBindingImpl>(item) is SingleSearchItemBindingImpl)
        assertEquals(R.layout.single_comic_item, mapper.getLayoutId("layout/single_comic_item_0"))
        // Tags take the form layout/<name>_0, and a tag that names no known layout maps to 0.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals("data", mapper.convertBrIdToString(BR.data))
        val component: DataBindingComponent? = null
        // A layout with no binding yields null, while a search-item view passed as
        // fragment_details must be refused with IllegalArgumentException.
        assertNull(mapper.getDataBinder(component, item, R.layout.activity_main))
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(component, item, R.layout.fragment_details) }
        // Without its tag the view cannot be matched to its layout, and the mapper is expected to
        // throw.
        item.tag = null
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(component, item, R.layout.single_search_item) }
    }

    @Test
    fun storageAddsOnlyNewIdsAndUpdates() {
        val model = MainViewModel(app)
        // A second add with the same id keeps the first row, while update replaces every field, as
        // the next checks show.
        model.addComic(ComicEntity(id = 9, title = "First"))
        model.addComic(ComicEntity(id = 9, title = "Second"))
        assertEquals(listOf("First"), runBlocking { model.getAllComics().first().map { it.title } })
        model.updateComic(ComicEntity(id = 9, title = "Third", isFavorite = true))
        assertEquals(ComicEntity(id = 9, title = "Third", isFavorite = true), stored(9))
        // Storage lives in a file named AppDB in the app's database directory.
        assertTrue(app.getDatabasePath("AppDB").exists())
    }
}
