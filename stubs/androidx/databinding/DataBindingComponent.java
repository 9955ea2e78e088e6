// Stand-in for androidx.databinding's runtime (databinding-runtime), which no registry serves here.
package androidx.databinding;

/**
 * Holder of binding adapters. The app declares none, so the component is always null and this
 * interface only names the type the generated classes pass around.
 */
public interface DataBindingComponent {
}
