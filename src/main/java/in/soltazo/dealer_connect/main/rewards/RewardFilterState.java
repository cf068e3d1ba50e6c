package in.soltazo.dealer_connect.main.rewards;

/**
 * Filter state of the rewards screen, shared by every instance: whether a date range was picked
 * and the name of the chosen reward status.
 */
public class RewardFilterState {

    public static boolean dateFilterApplied = false;

    public static String statusFilter = "All";
}
