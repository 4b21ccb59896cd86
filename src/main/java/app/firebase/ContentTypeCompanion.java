/*
 * Empty holder class; ContentType exposes one instance of it as its Companion field.
 */
package app.firebase;

public final class ContentTypeCompanion {
}
