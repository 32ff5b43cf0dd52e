/*
 * Adapts a ValueListener to an EventTarget: each event calls owner.onEvent and discards the event
 * object.
 */
package unnamed;

class EventForwarder
    implements ValueListener
{

  EventForwarder(EventTarget eventtarget)
  {
    owner = eventtarget;
  }

  @Override
  public void eventOccurred(Object obj)
  {
    owner.onEvent();
  }

  final EventTarget owner;
}
