// Stand-in for the part of the data binding runtime (android.databinding 3.x) that this app calls:
// the component type handed to the bindings. The app declares no binding adapters, so it is empty.
package android.databinding;

public interface DataBindingComponent {
}
