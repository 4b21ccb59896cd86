/*
 * Defines the fixed set of onboarding pages as enum constants, each bundling the texts and the
 * drawable for one screen. Page order is declaration order, exposed through getEntries as an
 * EnumEntries list built once when the class loads. The getters only return the values passed to
 * the constructor.
 */
package app.ui2;

import com.lanroria.promusica.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Per-screen content for the onboarding flow. Each page provides the eyebrow text,
 * a heading split into a plain and an italic part, a subtitle and an image resource.
 */
public enum OnboardingPage {

    /**
     * Constructor arguments are positional: eyebrow, plain heading part, italic heading part,
     * subtitle, drawable id. Swapping two strings still compiles.
     */
    WELCOME(
            "EDITORIAL",
            "Vítejte v ",
            "Sonora",
            "Svět klasické hudby pro muzikanty i posluchače.",
            R.drawable.onboarding_home
    ),
    CONCERTS(
            "SVĚT KONCERTŮ",
            "Koncerty, jak je ",
            "neznáte",
            "Objevujte koncerty, fotky a video pozvánky.",
            R.drawable.onboarding_concerts
    ),
    MAGAZINE(
            "SVĚT HUDBY",
            "Magazín ",
            "klasické hudby",
            "Články, rozhovory a recenze od kritiků.",
            R.drawable.onboarding_magazine
    ),
    COMMUNITY(
            "TVÁ CESTA",
            "Sleduj a ",
            "plánuj",
            "Označ „Jdu“, sleduj umělce a měj přehled o koncertech.",
            R.drawable.onboarding_passport
    ),
    SHARING(
            "PASSPORT",
            "Sbírej ",
            "zážitky",
            "Razítka, body a tituly za navštívené koncerty.",
            R.drawable.onboarding_achievements
    );

    /**
     * Built from values() during class initialisation, so every getEntries call returns this same
     * list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String eyebrow;
    private final String titlePlain;
    private final String titleItalic;
    private final String subtitle;
    /**
     * A drawable resource id from R, not a loaded image.
     */
    private final int imageRes;

    /**
     * Enum constructors are implicitly private, so only the five constants above create instances.
     */
    OnboardingPage(String eyebrow, String titlePlain, String titleItalic,
                      String subtitle, int imageRes) {
        this.eyebrow = eyebrow;
        this.titlePlain = titlePlain;
        this.titleItalic = titleItalic;
        this.subtitle = subtitle;
        this.imageRes = imageRes;
    }

    public static EnumEntries<OnboardingPage> getEntries() { return $ENTRIES; }

    public final String getEyebrow() { return eyebrow; }
    public final String getTitlePlain() { return titlePlain; }
    public final String getTitleItalic() { return titleItalic; }
    public final String getSubtitle() { return subtitle; }
    public final int getImageRes() { return imageRes; }
}
