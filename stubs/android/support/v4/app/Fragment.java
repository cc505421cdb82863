package android.support.v4.app;

/**
 * Stands in for the support library's Fragment at compile time only: ARouter's route compiler looks this type up by
 * name to tell fragment routes from activity routes, and fails when the class path lacks it. The app's fragments are
 * AndroidX ones, and the library bytecode that named this class is relocated to AndroidX, so nothing uses it at run
 * time.
 */
public class Fragment {
}
