package listeners;

/**
 * Reports which item of a KYC or form list was clicked, by its adapter position.
 */
public interface KycItemListener {

    void onItemClick(int position);
}
