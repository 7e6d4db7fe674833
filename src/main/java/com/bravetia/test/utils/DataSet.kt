/*
 * Holds a fixed, in-memory catalogue of seven Comic records built from string literals and
 * drawable resource ids, plus three top-level string constants. The DataSet singleton builds its
 * list once, when the object is first touched. getComicsList then hands that one list to every
 * caller, so the list acts as process-wide shared state rather than a per-screen copy. Nothing
 * here reads from disk or the network. Every image is an integer id from the generated R class,
 * and every text value is written inline.
 */
package com.bravetia.test.utils

import com.bravetia.test.R
import com.bravetia.test.models.Comic

/**
 * As a Kotlin object, DataSet has one instance per class loader. Its properties are initialised
 * during JVM class initialisation, which the runtime serialises. So the list below is built only
 * once, even if several threads reach DataSet at the same moment, and it stays alive for the life
 * of the process.
 */
object DataSet {

    /**
     * Each Comic is built positionally from an Int id, a title, a description, one drawable id, a
     * list of drawable ids, two more strings and a trailing Int. In all seven entries the ids run
     * 1 to 7 in list order, and the list's first element repeats the single drawable passed just
     * before it. The trailing Int also equals that list's size. For example, the first entry lists
     * its thumbnail plus twelve numbered images and passes 13, while the fourth lists its
     * thumbnail plus eight and passes 9. Keep these three patterns in step when adding or editing
     * an entry. The trailing commas inside the argument lists are legal Kotlin and do not add
     * empty elements.
     */
    private val comicsList = arrayListOf(
        Comic(
            1,
            "SCARLET WITCH (2023)",
            "THE SCARLET WITCH RETURNS! There is a door that appears only to those who need it most, who have no one else in the world to turn to. On the other side of this door is the witchcraft shop. Friend or foe, human or otherwise—if your need is great and your hope is gone, there you will meet the SCARLET WITCH! Wanda Maximoff is familiar with hitting rock bottom—and now that she's finally found peace, she's pledged all her power to help others who are languishing at their lowest. But when a woman falls through Wanda's door with a terrifying story of a town gone mad, the Scarlet Witch will have to muster her wits and chaos magic to deal with an insidious threat!",
            R.drawable.scarlet_witch_thumbnail,
            listOf(
                R.drawable.scarlet_witch_thumbnail,
                R.drawable.scarlet_witch_1,
                R.drawable.scarlet_witch_2,
                R.drawable.scarlet_witch_3,
                R.drawable.scarlet_witch_4,
                R.drawable.scarlet_witch_5,
                R.drawable.scarlet_witch_6,
                R.drawable.scarlet_witch_7,
                R.drawable.scarlet_witch_8,
                R.drawable.scarlet_witch_9,
                R.drawable.scarlet_witch_10,
                R.drawable.scarlet_witch_11,
                R.drawable.scarlet_witch_12
            ),
            "Steve Orlando",
            "Superhero - Marvel",
            13,
        ),
        Comic(
            2,
            "Titans (2023)",
            "The Dark Crisis is over, and the Justice League is no more. Now, a new team must rise and protect the Earth…Titans, go! The Teen Titans are ready to grow up. Each member joined as a much younger hero, certain that one day they'd be invited to join the Justice League. But the time has come for them not to join the League… but to replace it! Are the no-longer-teen heroes ready for the big leagues? Danger lurks around every corner as heroes and villains alike challenge the new team before they've even begun. Will the DCU ever be the same? Find out in this landmark first issue brought you by the all-star creative team of Tom Taylor (Nightwing, DCeased) and Nicola Scott (Wonder Woman Historia, Earth 2)!",
            R.drawable.knight_terrors_thumbnail,
            listOf(
                R.drawable.knight_terrors_thumbnail,
                R.drawable.knight_terrors_1,
                R.drawable.knight_terrors_2,
                R.drawable.knight_terrors_3,
                R.drawable.knight_terrors_4,
                R.drawable.knight_terrors_5,
                R.drawable.knight_terrors_6,
                R.drawable.knight_terrors_7,
                R.drawable.knight_terrors_8,
                R.drawable.knight_terrors_9,
            ),
            "Joshua Williamson",
            "Superhero - DC Comics",
            10,
        ),
        Comic(
            3,
            "Cyborg (2023)",
            "When a family emergency brings Cyborg back home to Detroit, Victor Stone surprisingly finds himself enjoying his return to the simpler life-where everybody sees him for who he really is and always was, rather than as a larger-than-life superhero. It's been a while since Vic's been able to lower his guard and seek a purpose outside of being Cyborg 24/7. But a lot has changed in Detroit while Victor's been away. An aggressive new company is turning the Motor City into an overclocked engine for revolutionary artificial intelligence…and no one knows better than Cyborg that technological transformation always comes at a steep human price! Milestone Initiative writer Morgan Hampton (DC Power: A Celebration) joins forces with veteran star artist Tom Raney (Green Lantern, Uncanny X-Men) to give Cyborg the Dawn of DC epic he deserves!",
            R.drawable.cyborg_thumbnail,
            listOf(
                R.drawable.cyborg_thumbnail,
                R.drawable.cyborg_1,
                R.drawable.cyborg_2,
                R.drawable.cyborg_3,
                R.drawable.cyborg_4,
                R.drawable.cyborg_5,
                R.drawable.cyborg_6,
                R.drawable.cyborg_7,
                R.drawable.cyborg_8,
                R.drawable.cyborg_9,
                R.drawable.cyborg_10,
                R.drawable.cyborg_11,
                R.drawable.cyborg_12,
            ),
            "Morgan Hampton",
            "Superhero - DC Comics",
            13,
        ),
        Comic(
            4,
            "Nightwing (2016)",
            "He's been Robin, Batman, a spy, a ghost. Now, Dick Grayson returns to Gotham City to reclaim the life that was taken from him. But when a new evil threatens those he loves most, Nightwing faces being torn away from home once again in order to destroy the dark force once and for all. Powerhouse artist Yanick Paquette (BATMAN, SWAMP THING) joins series writer Tim Seeley (GRAYSON, BATMAN & ROBIN ETERNAL) to return Nightwing to the DC superhero stage!",
            R.drawable.nightwing_thumbnail,
            listOf(
                R.drawable.nightwing_thumbnail,
                R.drawable.nightwing_1,
                R.drawable.nightwing_2,
                R.drawable.nightwing_3,
                R.drawable.nightwing_4,
                R.drawable.nightwing_5,
                R.drawable.nightwing_6,
                R.drawable.nightwing_7,
                R.drawable.nightwing_8,
            ),
            "Tim Seeley",
            "Superhero - DC Comics",
            9,
        ),
        Comic(
            5,
            "Scrapper (2023)",
            "MINISERIES PREMIERE. Game design genius CLIFF BLESZINSKI (Gears of War, Fortnite) makes his comics debut with critically acclaimed writer ALEX DE CAMPI (DRACULA, MOTHERF**KER!, PARASOCIAL) and fan-favorite artist SANDY JARRELL (Bombshells, Lynx)! Blade Runner-style action mixes with big emotions as stray dog Scrapper and his buddy Tank fight for justice against the totalitarian forces of a post-apocalyptic domed city. But when the fight comes to his home, Scrapper will face losing what's most important to him—and gain a terrifying truth in the process. (Don't worry, Mom. The dog doesn't die.)",
            R.drawable.scapper_thumbnail,
            listOf(
                R.drawable.scapper_thumbnail,
                R.drawable.scapper_1,
                R.drawable.scapper_2,
                R.drawable.scapper_3,
                R.drawable.scapper_4,
                R.drawable.scapper_5,
                R.drawable.scapper_6,
                R.drawable.scapper_7,
                R.drawable.scapper_8,
                R.drawable.scapper_9,
                R.drawable.scapper_10,
                R.drawable.scapper_11,
                R.drawable.scapper_12,
            ),
            "Alex de Campi",
            "Comedy",
            13,
        ),
        Comic(
            6,
            "Catwoman (2018)",
            "The wedding night's barely over, but Catwoman's back on the streets, this time to expose a copycat who's pulling heists around Gotham City. As Selina cracks the whip on her former criminal cohorts, she's attracting unwanted attention from one of Gotham's most dangerous groups. The mob? Nope. Try the GCPD.",
            R.drawable.catwomen_thumbnail,
            listOf(
                R.drawable.catwomen_thumbnail,
                R.drawable.catwomen_1,
                R.drawable.catwomen_2,
                R.drawable.catwomen_3,
                R.drawable.catwomen_4,
                R.drawable.catwomen_5,
                R.drawable.catwomen_6,
                R.drawable.catwomen_7,
                R.drawable.catwomen_8,
                R.drawable.catwomen_9,
            ),
            "Joëlle Jones",
            "Superhero - DC Comics",
            10,
        ),
        Comic(
            7,
            "World's Finest: Teen Titans (2023)",
            "Spinning out of the pages of the runaway hit Batman/Superman: World's Finest comes a modern retelling of the early adventures of the original Teen Titans! Led by Robin, the Boy Wonder, a new super-team has burst onto the scene--meet the Teen Titans, DC's grooviest group filled with super-teens with super-problems. When they're not fighting alongside their Justice League mentors, they're managing their image and cultivating the rabid fan base that helps them save the world...as, all the while, a danger from the shadows intends to tear these friends apart before they ever reach the big time. Before they were the Titans of the DCU, they were the Teen Titans, and you won't want to miss this fresh take on their origins from the legendary talents of Mark Waid and Emanuela Lupacchino!",
            R.drawable.teen_titans_thumbnail,
            listOf(
                R.drawable.teen_titans_thumbnail,
                R.drawable.teen_titans_1,
                R.drawable.teen_titans_2,
                R.drawable.teen_titans_3,
                R.drawable.teen_titans_4,
                R.drawable.teen_titans_5,
                R.drawable.teen_titans_6,
                R.drawable.teen_titans_7,
                R.drawable.teen_titans_8,
                R.drawable.teen_titans_9,
                R.drawable.teen_titans_10,
            ),
            "Mark Waid",
            "Superhero - DC Comics",
            11,
        ),
    )

    /**
     * Returns the backing ArrayList itself, not a copy. Any add, remove, set or sort a caller
     * performs therefore changes the catalogue that every later caller, on any screen, sees.
     * Because the declared return type is ArrayList rather than List, callers can mutate it
     * without a cast. Unless someone reorders it, iteration order is the order in which the
     * entries are written above, so the element at index 0 is the entry with id 1.
     */
    fun getComicsList(): ArrayList<Comic> {
        return comicsList
    }
}

/**
 * Top-level const val declarations sit outside DataSet, in the file's generated facade class. The
 * compiler inlines their String values at every use site instead of reading a field at run time.
 * Changing a value therefore only takes effect in code that is recompiled against the new value,
 * and it never requires DataSet to be loaded or initialised first.
 */
const val ADJUST_TOKEN = "YOUR_ADJUST_APP_TOKEN"

/**
 * Holds an absolute https address as a compile-time String. Because it is const, it can appear in
 * annotation arguments and other constant expressions as well as ordinary code. Its value is fixed
 * in the built app and can only be changed by shipping a new build.
 */
const val PRIVACY_POLICY = "https://privacy.example/web/13549/pp.html"

/**
 * Uses the same const String form as ADJUST_TOKEN above, so it is also inlined wherever it is
 * used. Editing it changes nothing at run time until the app is rebuilt.
 */
const val ONESIGNAL = "YOUR_ONESIGNAL_APP_ID"
