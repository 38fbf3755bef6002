package unnamed;

/**
 * 包括订阅者和订阅方法
 */
public final class SubscriptionKey {
  public final Object subscriber;
  public final SubscriberMethod subscriberMethod;
  public volatile boolean active;

  public SubscriptionKey(Object subscriber, SubscriberMethod subscriberMethod) {
    this.subscriber = subscriber;
    this.subscriberMethod = subscriberMethod;
    active = true;
  }

  @Override
  public boolean equals(Object other) {
    // The subscriber is compared by reference, so two equal but distinct objects are separate
    // keys.
    if (other instanceof SubscriptionKey) {
      SubscriptionKey otherSubscription = (SubscriptionKey) other;
      return subscriber == otherSubscription.subscriber
          && subscriberMethod.equals(otherSubscription.subscriberMethod);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Uses the method's hashCode while equals uses the method's equals; these must agree for hash
    // lookups to work.
    return subscriber.hashCode() + subscriberMethod.hashCode();
  }
}
