package androidx.databinding;

/**
 * The app's data-binding component. Every binding adapter the Impl classes call is a static method
 * (com.pelmebex.bidding.BindingAdapters), so no instance adapter needs a getter here.
 */
public interface DataBindingComponent {
}
