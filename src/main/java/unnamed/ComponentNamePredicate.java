/*
 * A Predicate over ComponentName values whose test casts its argument and defers to
 * IntentSanitizer.Builder.o; and, or and negate are built through PredicateDefaults.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate
{
    @Override
    public Predicate or(Predicate predicate)
    {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public Predicate negate()
    {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate and(Predicate predicate)
    {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public final boolean test(Object object)
    {
        // An argument that is not a ComponentName fails here with ClassCastException.
        return IntentSanitizer.Builder.o((ComponentName) object);
    }
}
