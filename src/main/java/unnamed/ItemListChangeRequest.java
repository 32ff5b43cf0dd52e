/*
 * Creates list change requests: create stores the start and end indexes and the items, freezes the
 * request, then asserts that its target is valid; apply passes the request on to the target's own
 * apply.
 */
package unnamed;

import java.util.List;

public class ItemListChangeRequest
   extends ItemListChangeRequestBase
{

static final boolean assertionsDisabled = !ItemListChangeRequest.class.desiredAssertionStatus();

  public static ItemListChangeRequest create(final int startIndex, final int endIndex, final List items)
  {
    final ItemListChangeRequest request = new ItemListChangeRequest();
    request.init(startIndex, endIndex, items);
    request.freeze();
    assert Invariants.isValid(request.getTarget());
    return request;
  }



protected ItemListChangeRequest()
{
}
  final protected void init(final int startIndex, final int endIndex, final List items)
  {
    super.prepare();
    initRange(startIndex, endIndex, items);
  }

  @Override
  public void apply(final ClientRequest target)
  {
    target.apply(this);
  }
}
