/*
 * Builds a Firebase component on demand: when the component runtime calls create with a container,
 * the four qualifier fields are forwarded in fixed order, together with that container, to
 * FirebaseAppCheckRegistrar.a, and its result is returned.
 */
package app.appcheck;

import com.google.firebase.appcheck.FirebaseAppCheckRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

public final class AppCheckComponentFactory implements ComponentFactory {
    public Qualified primaryQualifier;
    public Qualified secondaryQualifier;
    public Qualified tertiaryQualifier;
    public Qualified fallbackQualifier;
    
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // All four fields are read at call time, so they must be assigned before create runs.
        return FirebaseAppCheckRegistrar.a(this.primaryQualifier, this.secondaryQualifier, this.tertiaryQualifier, this.fallbackQualifier, componentContainer);
    }
    
}
