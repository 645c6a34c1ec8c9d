package billing;

/**
 * A product of the Play Market as the premium screens show and sell it, known by its store id.
 */
public interface PlayMarketItem {

    String getId();
}
