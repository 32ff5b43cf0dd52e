package com.drarovan.graphics;

import unnamed.Configurable;

/**
 * Configures the graphics style.
 */
public interface GraphicsStyle extends Configurable {

	/**
	 * Returns which corners are round.
	 */
	CornerStyle getCorners();

	/**
	 * Configures which corners are round.
	 */
	void setCorners(CornerStyle corners);

	/**
	 * Returns the configured fill style.
	 */
	FillStyle getFillStyle();

	/**
	 * Configures the fill's style.
	 */
	void setFillStyle(FillStyle fillStyle);

	/**
	 * Returns the configured stroke style.
	 */
	StrokeStyle getStrokeStyle();

	/**
	 * Configures the stroke's style.
	 */
	void setStrokeStyle(StrokeStyle strokeStyle);

	/**
	 * Returns the configured font style.
	 */
	MetadataBase getFontStyle();

	/**
	 * Configures the font's style.
	 */
	void setFontStyle(MetadataBase fontStyle);

}
