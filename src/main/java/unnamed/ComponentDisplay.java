/*
 * Builds the view for a display node from the type of its source. Panel, list and tree sources get
 * their own views. Any other source gets an image widget showing the default image, into which
 * createComponent may place a matching element.
 */
package unnamed;

import java.util.Optional;

public class ComponentDisplay extends ComponentFactory
{
	@ Override
	public int getTypeId()
	{
		return 1704;
	}


	@ Override
	public String getName()
	{
		return "ComponentDisplay";
	}


	@ Override
	public View createView(ViewNode node, ViewContext origin)
	{
		// A node that is not a DisplayNode makes this cast throw ClassCastException.
		return createDisplayView((DisplayNode)node, origin);
	}


	public View createDisplayView(DisplayNode cde, ViewContext origin)
	{
		DisplaySource value = cde.getSource();

		if (value instanceof PanelSource)
		{
			PanelView component = PanelView.create();
			component.setSource(value);
			return component;
		}

		if (value instanceof ListSource)
		{
			ListView component = ListView.create();
			component.setSource(value);
			return component;
		}

		if (value instanceof TreeSource)
		{
			TreeView component = TreeView.create();
			component.setSource(value);
			return component;
		}

		// no dedicated view for this source: show an image with the matching element, if any
		ImageWidget iw = ImageWidget.create();
		// The default image is scaled to fit while keeping its proportions; with no matching
		// element, only that image shows.
		iw.setImageStyle(getStyle().getImageStyle());
		iw.setImage(getEnvironment().getResources().getDefaultImage());
		iw.setScaleToFit(true);
		iw.setKeepAspectRatio(true);
		createComponent(cde).ifPresent(w -> iw.setContent((ElementRef)w));
		return iw;
	}


	/**
	 * Tests the source types in order and returns the first match, or empty when none matches. For
	 * a device source, the element's content is also registered under the device identifier.
	 */
	private Optional createComponent(DisplayNode nvw)
	{
		DisplaySource value = nvw.getSource();

		if (value instanceof DeviceSource)
		{
			Device device = ((DeviceSource)value).getDevice();
			final DeviceElement ds = DeviceElement.create(device);

			registerDeviceContent(ds.getContent(), nvw, device.getIdentifier());
			return Optional.of(ds);
		}

		if (value instanceof LabelSource)
		{
			LabelElement component = LabelElement.create();
			component.setSource((LabelSource)value);
			return Optional.of(component);
		}

		if (value instanceof MeterSource)
		{
			MeterElement component = MeterElement.create();
			component.setSource((MeterSource)value);
			return Optional.of(component);
		}

		if (value instanceof ButtonSource)
		{
			ButtonElement component = ButtonElement.create();
			component.bindSource((ButtonSource)value);
			return Optional.of(component);
		}

		if (value instanceof TextSource)
		{
			TextElement component = TextElement.create();
			component.setSource(value);
			return Optional.of(component);
		}

		return Optional.empty();
	}
}
