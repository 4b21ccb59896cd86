/*
 * Seeds one article category and two published articles in Firestore, then renders MagazineScreen
 * with a new ArticleViewModel and checks the listing. It then clicks one card and checks the
 * reader. The writes are awaited before the activity is built, so the data is stored before the
 * screen starts loading. Launcher.idleUntil waits for each screen's texts.
 */
package app.ui.article

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ui2.ArticleViewModel
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.Launcher
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.Windows

/** The magazine: featured pager, category chips and cards; a card opens the reader with related articles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MagazineTest {
    @Test
    fun listedArticleOpensInTheReaderWithRelatedOnes() {
        runBlocking {
            val db = FirebaseFirestore.getInstance()
            // The document id jazz is what each article's category field refers to. Its label is
            // expected below both as written and upper-cased.
            db.collection("articleCategories").document("jazz").set(mapOf("label" to "Jazz", "color" to "blue", "order" to 1)).await()
            // Both articles share the same section, status and category. Only the title and the
            // featured flag differ, so one is featured and the other is not.
            fun article(title: String, featured: Boolean) = mapOf("title" to title, "content" to "<p>Text $title</p>", "author" to "Jana",
                "section" to "svet-hudby", "status" to "published", "category" to "jazz", "featured" to featured, "publishedAt" to Timestamp(Date()))
            db.collection("articles").add(article("Titulní rozhovor", true)).await()
            db.collection("articles").add(article("Recenze alba", false)).await()
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ArticleComposables.MagazineScreen(ArticleViewModel()) }
        Launcher.idleUntil(activity) { "Recenze alba" in it }
        val list = Launcher.screenTexts(activity)
        // The category label appears twice: once as written, once upper-cased.
        assertTrue(list.toString(), list.containsAll(listOf("Magazín", "Titulní rozhovor", "Recenze alba", "Jazz", "JAZZ")))

        // Windows.click finds the element by its text, and the non-featured article is the one
        // opened.
        Windows.click("Recenze alba")
        Launcher.idleUntil(activity) { "Další články" in it }
        val reader = Launcher.screenTexts(activity)
        // The reader shows the HTML content as its text, and the other article of the same
        // category under the related list.
        assertTrue(reader.toString(), reader.containsAll(listOf("Zpět", "Sdílet", "Text Recenze alba", "Sdílet článek", "Další články", "Titulní rozhovor")))
    }
}
