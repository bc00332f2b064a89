package unnamed;

/**
 * Offer states; changing the order changes the ordinals.
 */
public enum OfferStatus {
   OFFERED,
   PAID;
}
