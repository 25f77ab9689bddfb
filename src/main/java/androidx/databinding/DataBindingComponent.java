package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler would list here the instance binding
 * adapters of the app's layouts; they use none, so it has no members.
 */
public interface DataBindingComponent {
}
