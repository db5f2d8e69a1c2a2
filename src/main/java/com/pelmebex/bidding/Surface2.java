/*
 * Describes a surface with stroke width, color, alpha, a two-value blend mode, paint,
 * configuration builder, parameter bundle and an integer id.
 */
package com.pelmebex.bidding;

public interface Surface2 {

	enum BlendMode { NONE, ALPHA }

	ConfigBuilder getConfigBuilder();

	void setConfigBuilder(ConfigBuilder builder);

	void setStrokeWidth(float width);

	float getStrokeWidth();

	SurfacePaint getPaint();

	void setColor(int color);

	BlendMode getBlendMode();

	void setBlendMode(BlendMode mode);

	float getAlpha();

	void setAlpha(float alpha);

	ParameterBundle getParameterBundle();

	int getId();
}
