/*
 * Widget predicate that accepts only track lane widgets showing one given document, used by
 * EditorPanel.findLane to locate that document's lane.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/** Matches the track lane widget that shows a given document. */
class DocumentFilter implements WidgetPredicate
{

	final Document document;
	final EditorPanel owner;

	DocumentFilter(EditorPanel owner, Document document)
	{
		this.owner = owner;
		this.document = document;
	}

	public boolean matches(Widget child)
	{
		if (child instanceof TrackLaneWidget)
		{
			final TrackLaneWidget lane1 = (TrackLaneWidget) child;
			// Compared by identity, so an equal but distinct Document object does not match.
			return lane1.getDocument() == document;
		}
		return false;
	}

	@Override
	public boolean accepts(Object object)
	{
		return matches((Widget) object);
	}
}
