package unnamed;

/**
 * Interface for setting the value of a {@link BaseViewHolder} using its typed value.
 */
public interface TypedValueSetter {
  /**
   * Sets the value of the {@code holder} using the {@code typedValue}.
   */
  public <T extends ItemData> void setTypedValue(BaseViewHolder<T> holder, T typedValue);
}
