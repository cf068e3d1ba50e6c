/*
 * Defines two callbacks: one receives a chosen string, the other signals dismissal.
 */
package forms;

public
interface FormCallbacks {
    void onItemSelected(String choice);

    void onDismiss();
}
