package app.ui.article

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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

/** The magazine: featured pager, category chips and cards; a card opens the reader with related articles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MagazineTest {
    @Test
    fun listedArticleOpensInTheReaderWithRelatedOnes() {
        runBlocking {
            val db = FirebaseFirestore.getInstance()
            db.collection("articleCategories").document("jazz").set(mapOf("label" to "Jazz", "color" to "blue", "order" to 1)).await()
            fun article(title: String, featured: Boolean) = mapOf("title" to title, "content" to "<p>Text $title</p>", "author" to "Jana",
                "section" to "svet-hudby", "status" to "published", "category" to "jazz", "featured" to featured, "publishedAt" to Timestamp(Date()))
            db.collection("articles").add(article("Titulní rozhovor", true)).await()
            db.collection("articles").add(article("Recenze alba", false)).await()
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ArticleComposables.MagazineScreen(ArticleViewModel()) }
        Launcher.idleUntil(activity) { "Recenze alba" in it }
        val list = Launcher.screenTexts(activity)
        assertTrue(list.toString(), list.containsAll(listOf("Magazín", "Titulní rozhovor", "Recenze alba", "Jazz", "JAZZ")))

        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val card = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Recenze alba" } && SemanticsActions.OnClick in n.config
        }
        card.config[SemanticsActions.OnClick].action!!()
        Launcher.idleUntil(activity) { "Další články" in it }
        val reader = Launcher.screenTexts(activity)
        assertTrue(reader.toString(), reader.containsAll(listOf("Zpět", "Sdílet", "Text Recenze alba", "Sdílet článek", "Další články", "Titulní rozhovor")))
    }
}
