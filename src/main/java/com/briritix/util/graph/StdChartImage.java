/*
 * Renders a column, stacked column, bar, stacked bar or line chart into a BufferedImage from
 * comma-separated settings strings. Setters store the style, scale, variable names, values, number
 * format, sizes and hex colors, and most setters restore a default when given null. getImage reads
 * every setting in one pass. It derives the scale maximum, sizes the canvas per style and measures
 * labels on a throwaway image. It then builds the final image and sends each drawing call to a
 * ChartDrawer built with the canvas corner, canvas size and depth.
 */
package com.briritix.util.graph;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Standard class to render a chart image
 */
public class StdChartImage implements ChartImage {

	/**
	 * The style codes are compile-time constants even though they are instance fields, which lets
	 * getStyle and getImage use them as switch case labels; the style field only ever holds one of
	 * these five.
	 */
	private final int STYLE_COLUMNS = 1;

	private final int STYLE_STACKCOLUMNS = 2;

	private final int STYLE_BARS = 3;

	private final int STYLE_STACKBARS = 4;

	private final int STYLE_LINES = 5;

	/**
	 * setStyle(Style) matches on name(), so label is display text only and plays no part in
	 * parsing.
	 */
	public static enum Style {
		COLUMNS("Columns"), STACKCOLUMNS("Stack Columns"), BARS("Bars"), STACKBARS(
				"Stack Bars"), LINES("Lines");

		public final String label;

		private Style(String label) {
			this.label = label;
		}
	}

	/**
	 * Scale codes work like the style codes: only the logarithmic code changes the maths in
	 * getImage.
	 */
	private final int SCALE_LINEAR = 1;

	private final int SCALE_LOGARITHMIC = 2;

	public static enum Scale {
		LINEAR, LOGARITHMIC;
	}

	final int style_def = STYLE_COLUMNS;
	int style = style_def;
	final int scale_def = SCALE_LINEAR;
	int scale = scale_def;
	/**
	 * The number of comma-separated names, vc, decides how many values each group in val must
	 * hold.
	 */
	final String var_def = "First Variable";
	String var = var_def;
	/**
	 * A flat list of groups, each a label followed by one value per variable; with variables
	 * "A,B", the string "Jan,1,2,Feb,3,4" holds two groups.
	 */
	final String val_def = "Val 1,1";
	String val = val_def;
	final DecimalFormat val_format_def = new DecimalFormat("0");
	DecimalFormat val_format = val_format_def;
	/**
	 * Zero tells getImage to derive the maximum from the data.
	 */
	final double valMax_def = 0;
	double valMax = valMax_def;
	/**
	 * A null layout field makes getImage fall back to a style-specific default.
	 */
	Integer varSpace = null;
	Integer valSpace = null;
	Integer depth = null;
	Integer varWidth = null;
	Integer width = null;
	Integer height = null;
	final Color img_color_bg_def = new Color(250, 250, 250);
	Color img_color_bg = img_color_bg_def;
	final Color img_color_fg_def = Color.BLACK;
	Color img_color_fg = img_color_fg_def;
	final Color canvas_color_bg_def = new Color(239, 239, 206);
	Color canvas_color_bg = canvas_color_bg_def;
	final Color canvas_color_fg_def = Color.BLACK;
	Color canvas_color_fg = canvas_color_fg_def;
	final Color canvas_color_lines_def = Color.WHITE;
	Color canvas_color_lines = canvas_color_lines_def;
	/**
	 * Hex RGB codes assigned to variables by position; variables beyond this list get random
	 * colors.
	 */
	final String var_colors_str_def = "e7ce6b,ad6300,c80000,00c800,c8c800,0000c8,c800c8,00c8c8,404040,808080";
	String var_colors_str = var_colors_str_def;

	/**
	 * Matching ignores case and any unrecognised name falls back to columns, so a misspelt style
	 * yields a column chart rather than an error.
	 */
	public void setStyle(String s) {
		if (s == null) {
			style = style_def;
			return;
		}
		style = STYLE_COLUMNS;
		if (s.equalsIgnoreCase("stackcolumns")) {
			style = STYLE_STACKCOLUMNS;
		}
		if (s.equalsIgnoreCase("bars")) {
			style = STYLE_BARS;
		}
		if (s.equalsIgnoreCase("stackbars")) {
			style = STYLE_STACKBARS;
		}
		if (s.equalsIgnoreCase("lines")) {
			style = STYLE_LINES;
		}
	}

	/**
	 * name() gives strings such as "STACKBARS", which the case-insensitive comparisons accept.
	 */
	public void setStyle(Style style) {
		setStyle(style.name());
	}

	/**
	 * The exception branch is reached only if style holds a code outside the five constants, which
	 * the setters never store.
	 */
	public Style getStyle() {
		switch (style) {
		case STYLE_COLUMNS:
			return Style.COLUMNS;
		case STYLE_STACKCOLUMNS:
			return Style.STACKCOLUMNS;
		case STYLE_BARS:
			return Style.BARS;
		case STYLE_STACKBARS:
			return Style.STACKBARS;
		case STYLE_LINES:
			return Style.LINES;
		default:
			throw new RuntimeException("style not set");
		}
	}

	/**
	 * Any string other than "logarithmic", in any case, selects linear.
	 */
	public void setScale(String s) {
		if (s == null) {
			scale = scale_def;
			return;
		}
		scale = SCALE_LINEAR;
		if (s.equalsIgnoreCase("logarithmic")) {
			scale = SCALE_LOGARITHMIC;
		}
	}

	public void setScale(Scale scale) {
		setScale(scale.name());
	}
	
	public Scale getScale() {
		switch (scale) {
		case SCALE_LINEAR:
			return Scale.LINEAR;
		case SCALE_LOGARITHMIC:
			return Scale.LOGARITHMIC;
		default:
			throw new RuntimeException("scale not set");
		}
	}

	public void setVariables(String s) {
		var = (s != null) ? s : var_def;
	}
	
	/**
	 * The list is a fixed-size view over the split array, so adding or removing entries throws,
	 * and names are not trimmed.
	 */
	public List<String> getVariables() {
		return Arrays.asList(var.split(","));
	}

	public void setValues(String s) {
		val = (s != null) ? s : val_def;
	}

	/**
	 * The pattern formats scale labels and value captions; an invalid pattern makes the
	 * DecimalFormat constructor throw IllegalArgumentException, and the default "0" prints whole
	 * numbers.
	 */
	public void setValFormat(String s) {
		if (s == null) {
			val_format = val_format_def;
		} else {
			val_format = new DecimalFormat(s);
		}
	}

	public void setValMax(Double d) {
		valMax = (d != null) ? (double) d : valMax_def;
	}

	public void setVarSpace(Integer i) {
		varSpace = i;
	}

	public void setValSpace(Integer i) {
		valSpace = i;
	}

	public void setDepth(Integer i) {
		depth = i;
	}

	public void setVarWidth(Integer i) {
		varWidth = i;
	}

	public void setWidth(Integer i) {
		width = i;
	}

	public void setHeight(Integer i) {
		height = i;
	}

	/**
	 * The string is parsed as a hexadecimal RGB integer, e.g. "ff0000" for red, and Color(int)
	 * makes it opaque; a non-hex string throws and leaves the old color in place. The other color
	 * setters follow the same rule.
	 */
	public void setBackgroundColor(String s) throws NumberFormatException {
		if (s == null) {
			img_color_bg = img_color_bg_def;
			return;
		}
		int i = Integer.parseInt(s, 16);
		img_color_bg = new Color(i);
	}

	public void setForegroundColor(String s) throws NumberFormatException {
		if (s == null) {
			img_color_fg = img_color_fg_def;
			return;
		}
		int i = Integer.parseInt(s, 16);
		img_color_fg = new Color(i);
	}

	public void setCanvasBackgroundColor(String s) throws NumberFormatException {
		if (s == null) {
			canvas_color_bg = canvas_color_bg_def;
			return;
		}
		int i = Integer.parseInt(s, 16);
		canvas_color_bg = new Color(i);
	}

	public void setCanvasForegroundColor(String s) throws NumberFormatException {
		if (s == null) {
			canvas_color_fg = canvas_color_fg_def;
			return;
		}
		int i = Integer.parseInt(s, 16);
		canvas_color_fg = new Color(i);
	}

	public void setCanvasLineColor(String s) throws NumberFormatException {
		if (s == null) {
			canvas_color_lines = canvas_color_lines_def;
			return;
		}
		int i = Integer.parseInt(s, 16);
		canvas_color_lines = new Color(i);
	}

	/**
	 * Stored unparsed; getImage splits and parses it on every call, leaving unparsable entries
	 * without a color.
	 */
	public void setVarColors(String s) {
		if (s == null) {
			var_colors_str = var_colors_str_def;
			return;
		}
		var_colors_str = s;
	}

	@Override
	public BufferedImage getImage() {
		BufferedImage img = null;
		Graphics g = null;
		Font font = null;
		FontMetrics metrics = null;
		try {
			String[] varss = var.split(",");
			String[] valss = val.split(",");
			int vc = varss.length;
			// Integer division drops a trailing incomplete group: "Jan,1,2,Feb,3" with two
			// variables gives one group.
			int vl = valss.length / (vc + 1);
			double max = valMax;
			// Non-stacked styles reset sum before each value, so they take the largest single
			// value; stacked styles take the largest group total. Unparsable values add nothing.
			// With groups 10,20 and 5,30, columns give 30 and stacked columns give 35.
			if (max == 0) {
				double sum = 0;
				for (int l = 0; l < vl; l++) {
					sum = 0;
					for (int i = 0; i < vc; i++) {
						if (style == STYLE_COLUMNS || style == STYLE_BARS
								|| style == STYLE_LINES) {
							sum = 0;
						}
						// Index (vc+1)*l + i + 1 skips the group label stored at (vc+1)*l.
						try {
							sum += Double.parseDouble(valss[(vc + 1) * l + i
									+ 1]);
						} catch (NumberFormatException ex) {
							;
						}
						if (style == STYLE_COLUMNS || style == STYLE_BARS
								|| style == STYLE_LINES) {
							if (sum > max) {
								max = sum;
							}
						}
					}
					if (style == STYLE_STACKCOLUMNS
							|| style == STYLE_STACKBARS) {
						if (sum > max) {
							max = sum;
						}
					}
				}
			}
			// Logarithmic rounds up to a power of ten (37 becomes 100); linear rounds up to a
			// multiple of ten (37 becomes 40).
			if (scale == SCALE_LOGARITHMIC) {
				max = Math.pow(10, Math.ceil(Math.log10(max)));
			} else {
				max = Math.ceil(max / 10) * 10; // round up to nearest 10
			}
			// temporary image, only used to measure the labels
			img = new BufferedImage(500, 330, BufferedImage.TYPE_INT_RGB);
			g = img.getGraphics();
			font = new Font("SansSerif", Font.PLAIN, 11);
			// font is never set on g in this method, so metrics reflect the context's default font
			// and font's size feeds only the layout arithmetic.
			metrics = g.getFontMetrics();
			int b = 20; // constant border width
			// width for each variable within one group
			int vw = 0;
			// space for each variable within one group
			int vs = (varSpace != null) ? varSpace : 0;
			// space for each group
			int vls = (valSpace != null) ? valSpace : 10;
			// width of the chart canvas
			int w = 0;
			// height of the chart canvas
			int h = 0;
			// 3d depth
			int depthPx = (depth != null) ? depth : 5;
			// The value axis gets a fixed or default length, and the group axis grows with the
			// group count. For columns with two variables, vw 5, vs 0, vls 10 and two groups, each
			// group takes 2*5+10=20, so w=2*20+10=50.
			switch (style) {
			case STYLE_STACKCOLUMNS:
				vw = (varWidth != null) ? varWidth : (font.getSize() + 2);
				w = vls + vl * (vls + vw);
				h = (height != null) ? height : 200;
				break;
			case STYLE_BARS:
				vw = (varWidth != null) ? varWidth : (font.getSize() + 2);
				w = (width != null) ? width : 400;
				h = vl * (vc * (vw + vs) - vs + vls) + vls;
				break;
			case STYLE_STACKBARS:
				vw = (varWidth != null) ? varWidth : (font.getSize() + 2);
				w = (width != null) ? width : 400;
				h = vl * (vw + vls) + vls;
				break;
			// Lines draw no bars, so vw stays 0 and points sit vls apart; depth is multiplied by
			// the variable count, so three series with the default depth give 30 px, a 10 px slot
			// each.
			case STYLE_LINES:
				vls = (valSpace != null) ? valSpace : 15;
				w = vls * (vl + 1);
				h = (height != null) ? height : 200;
				depthPx = ((depth != null) ? depth : 10) * vc;
				break;
			default:
				vw = (varWidth != null) ? varWidth : (vc == 1 ? font.getSize() + 2
						: 5);
				h = (height != null) ? height : 200;
				w = vl * (vc * (vw + vs) - vs + vls) + vls;
			}
			int h_step = 40; // Default step between horizontal scale caption
			int h_margin = 4;
			int v_step = 40; // Default step between vertical scale caption
			int v_margin = 4;
			int h_l = 0; // Max label width
			int v_l = 0; // Max label height
			// w_s is the length of the value axis, horizontal for bar styles; the widest scale
			// label is measured with linear values even on a logarithmic scale.
			int w_s = (style == STYLE_STACKBARS || style == STYLE_BARS) ? w : h;
			for (int s = 0; s <= w_s / v_step; s++) {
				int c = metrics.stringWidth(val_format.format(max / (w_s / v_step) * s));
				if (h_l < c) {
					h_l = c;
				}
			}
			for (int l = 0; l < vl; l++) {
				// widest group label
				int c = metrics.stringWidth(valss[(vc + 1) * l + 0]);
				if (v_l < c) {
					v_l = c;
				}
			}
			// For bar styles, group labels sit beside the canvas and scale labels under it, so the
			// widths swap: h_l always sizes the left margin and v_l the room under the canvas.
			if (style == STYLE_STACKBARS || style == STYLE_BARS) {
				int l = h_l;
				h_l = v_l;
				v_l = l;
			}
			// gx is the canvas's left edge after the border and left labels; gy lies b + h +
			// depthPx below the top, the canvas's lower edge.
			int gx = b + h_l + 2 + h_margin;
			int gy = b + h + depthPx;
			String[] cl_strs = var_colors_str.split(",");
			// The array has at least vc slots, and entries that fail to parse stay null.
			Color[] cl = new Color[Math.max(cl_strs.length, vc)];
			for (int i = 0; i < cl_strs.length; i++) {
				try {
					int j = Integer.parseInt(cl_strs[i], 16);
					cl[i] = new Color(j);
				} catch (NumberFormatException e) {
					;
				}
			}
			// Missing colors come from a fresh Random on every call, so they change between
			// renders.
			if (cl_strs.length < vc) {
				Random r = new Random();
				for (int i = cl_strs.length; i < vc; i++) {
					cl[i] = new Color(r.nextInt(0x1000000));
				}
			}
			// Width adds two borders, left labels, 6 px, canvas and depth; height adds three
			// borders, canvas, depth, 6 px, the labels under the canvas and one 16 px legend row
			// per variable (font size 11 plus 5).
			img = new BufferedImage(b * 2 + h_l + 6 + w + depthPx, b * 3 + h
					+ depthPx + 6 + v_l + vc * (font.getSize() + 5),
					BufferedImage.TYPE_INT_RGB);
			// The measuring context is released before g is reassigned, because the finally block
			// disposes only the last one.
			if (g != null) {
				g.dispose();
			}
			g = img.getGraphics();
			font = new Font("SansSerif", Font.PLAIN, 11);
			ChartDrawer cd = new ChartDrawer(g, gx, gy, w, h, depthPx);
			g.setColor(img_color_bg);
			g.fillRect(0, 0, img.getWidth(), img.getHeight());
			cd.drawCanvas(canvas_color_bg, canvas_color_fg);
			switch (style) {
			case STYLE_STACKBARS:
			case STYLE_BARS:
				// Grid lines fall every h_step px along the width. With w=400 and max=100 there
				// are ten steps, and the logarithmic label at s=5 is 10^(2/10*5)=10; a linear max
				// of 40 labels them 4, 8 and so on.
				if (scale == SCALE_LOGARITHMIC) {
					for (int s = 0; s <= w / h_step; s++) {
						cd.drawHorizontalScale(
								h_step * s,
								canvas_color_lines,
								h_margin,
								val_format.format(Math.pow(10, Math.log10(max)
										/ (w / h_step)
										* s)), img_color_fg);
					}
				} else {
					for (int s = 0; s <= w / h_step; s++) {
						cd.drawHorizontalScale(h_step * s, canvas_color_lines,
								h_margin,
								val_format.format(max / (w / h_step) * s),
								img_color_fg);
					}
				}
				break;
			case STYLE_LINES:
				if (scale == SCALE_LOGARITHMIC) {
					// With h=200 and max=100 there are five steps and coeff is 2.5, so s=1 labels
					// about 2.5 and s=5 labels 100.
					double coeff = ((double) (h / v_step)) / Math.log10(max);
					for (int s = 0; s <= h / v_step; s++) {
						cd.drawVerticalScale(
								v_step * s,
								canvas_color_lines,
								v_margin,
								val_format.format(Math.pow(10, (double) s
										/ coeff)), img_color_fg);
					}
				} else {
					for (int s = 0; s <= h / v_step; s++) {
						cd.drawVerticalScale(v_step * s, canvas_color_lines,
								v_margin,
								val_format.format(max / (h / v_step) * s),
								img_color_fg);
					}
				}
				break;
			case STYLE_STACKCOLUMNS:
			case STYLE_COLUMNS:
			default:
				if (scale == SCALE_LOGARITHMIC) {
					double coeff = ((double) (h / v_step)) / Math.log10(max);
					for (int s = 0; s <= h / v_step; s++) {
						cd.drawVerticalScale(
								v_step * s,
								canvas_color_lines,
								v_margin,
								val_format.format(Math.pow(10, (double) s
										/ coeff)), img_color_fg);
					}
				} else {
					for (int s = 0; s <= h / v_step; s++) {
						cd.drawVerticalScale(v_step * s, canvas_color_lines,
								v_margin,
								val_format.format(max / (h / v_step) * s),
								img_color_fg);
					}
				}
				break;
			}
			// xl holds the offset of the next bar along the group axis for bars and columns. It
			// advances vs+vw between bars and vw+vls after each group, so group l starts at vls +
			// l*(group width + vls).
			int xl = vls;
			// The loop runs one step past the last group; that pass draws only the closing
			// separator line, and each case breaks before captions or bars.
			for (int l = 0; l <= vl; l++) {
				switch (style) {
				case STYLE_STACKCOLUMNS:
					int yl = 0;
					double columnStack = 0;
					cd.drawHorizontalScaleLine((vw + vls) * l + vls / 2,
							canvas_color_lines);
					if (l == vl) {
						break;
					}
					cd.drawHorizontalScaleCaption(vw / 2 + vls + l * (vw + vls),
							h_margin, valss[(vc + 1) * l + 0], img_color_fg);
					for (int i = 0; i < vc; i++) {
						double v = 0;
						try {
							v = Double.parseDouble(valss[(vc + 1) * l + i + 1]);
						} catch (NumberFormatException ex) {
							;
						}
						// Linear stacking: with h=200, max=40 and values 10 and 20, the segments
						// are 50 px and 100 px, each starting where the previous one ended plus
						// vs.
						int y = (int) (h * v / max);
						if (scale == SCALE_LOGARITHMIC) {
							// The segment ends where the running total stands on the scale.
							columnStack += v;
							// Each segment ends at the log position of the running total, minus
							// the height already used; yl includes i gaps of vs, hence + i*vs.
							// With h=200, max=100, vs=0 and values 5 and 5, the first segment is
							// 69 px and the second reaches total 10 at 100 px, so it is 31 px.
							// Math.max(1, ...) gives totals below 1 zero height.
							y = Math.max(0, (int) (h * Math.log10(Math.max(1, columnStack)) / Math.log10(max)) + i * vs - yl);
						}
						cd.drawBar(
								vls + l * (vw + vls),
								yl,
								vw,
								y,
								cl[i],
								val_format.format(v),
								cd.contrastColor(cl[i]), false);
						yl += y + vs;
					}
					break;
				case STYLE_STACKBARS:
					int xs = 1;
					double barStack = 0;
					cd.drawVerticalScaleLine((vw + vls) * l + vls / 2,
							canvas_color_lines);
					if (l == vl) {
						break;
					}
					// Row l reads group vl-l-1, so the data's first group lands in the last row.
					cd.drawVerticalScaleCaption(vls + l * (vw + vls) + vw / 2,
							v_margin, valss[(vl - l - 1) * (vc + 1) + 0],
							img_color_fg);
					for (int i = 0; i < vc; i++) {
						double v = 0;
						try {
							v = Double
									.parseDouble(valss[(vl - l - 1) * (vc + 1)
											+ i + 1]);
						} catch (NumberFormatException ex) {
							;
						}
						int x = (int) (w * v / max);
						if (scale == SCALE_LOGARITHMIC) {
							barStack += v;
							// Same running-total rule as stacked columns; the leading 1 matches xs
							// starting at 1, so the first segment spans from 1 to its scale
							// position.
							x = Math.max(0, 1 + (int) (w * Math.log10(Math.max(1, barStack)) / Math.log10(max)) + i * vs - xs);
						}
						cd.drawBar(
								xs,
								vls + l * (vw + vls),
								x,
								vw,
								cl[i],
								val_format.format(v),
								cd.contrastColor(cl[i]), true);
						xs += x + vs;
					}
					break;
				case STYLE_BARS:
					int bw = (vw + vs) * vc - vs; // height of one group
					cd.drawVerticalScaleLine((bw + vls) * l + vls / 2,
							canvas_color_lines);
					if (l == vl) {
						break;
					}
					cd.drawVerticalScaleCaption(vls + (bw + vls) * l + bw / 2,
							v_margin, valss[(vl - 1 - l) * (vc + 1) + 0],
							img_color_fg);
					for (int i = 0; i < vc; i++) {
						if (i > 0) {
							xl += (vs + vw);
						}
						double v = 0;
						try {
							v = Double.parseDouble(valss[(vl - 1 - l)
									* (vc + 1) + i + 1]);
						} catch (NumberFormatException ex) {
							;
						}
						int x = 0;
						if (scale == SCALE_LOGARITHMIC) {
							// A value below 1 gives a negative log, and zero gives -Infinity,
							// which the int cast turns into Integer.MIN_VALUE; the clamp below
							// turns both into a zero-length bar.
							x = (int) (w * Math.log10(v) / Math.log10(max));
						} else {
							x = (int) (w * v / max);
						}
						if (x < 0) {
							x = 0;
						}
						cd.drawBar(1, xl, x, vw, cl[i],
								val_format.format(v),
								cd.contrastColor(cl[i]), true);
					}
					xl += (vw + vls);
					break;
				case STYLE_COLUMNS:
					int cw = (vw + vs) * vc - vs; // width of one group
					cd.drawHorizontalScaleLine((cw + vls) * l + vls / 2,
							canvas_color_lines);
					if (l == vl) {
						break;
					}
					cd.drawHorizontalScaleCaption(vls + (cw + vls) * l + cw / 2,
							h_margin, valss[(vc + 1) * l + 0], img_color_fg);
					for (int i = 0; i < vc; i++) {
						if (i > 0) {
							xl += (vs + vw);
						}
						double v = 0;
						try {
							v = Double.parseDouble(valss[(vc + 1) * l + i + 1]);
						} catch (NumberFormatException ex) {
							;
						}
						int y = 0;
						if (scale == SCALE_LOGARITHMIC) {
							y = (int) (h * Math.log10(v) / Math.log10(max));
						} else {
							y = (int) (h * v / max);
						}
						if (y < 0) {
							y = 0;
						}
						cd.drawBar(xl, 0, vw, y, cl[i],
								val_format.format(v),
								cd.contrastColor(cl[i]), false);
					}
					xl += (vw + vls);
					break;
				default:
					break;
				}
			}
			// Looping over variables first lets each series be drawn as one polyline; grid lines
			// and group captions are drawn only during the first variable's pass.
			for (int i = 0; i < vc; i++) {
				switch (style) {
				case STYLE_LINES:
					int x = 0;
					int y = 0;
					int i_x = 0;
					int i_y = 0;
					for (int l = 0; l < vl; l++) {
						if (i == 0) {
							x = (vls + vw) * l + vls;
							cd.drawHorizontalScaleLine(x, canvas_color_lines);
							cd.drawHorizontalScaleCaption(x, h_margin,
									valss[(vc + 1) * l + 0], img_color_fg);
						}
						// Each series shifts along both axes by its depth slot, with the first
						// variable furthest back: three variables with depthPx 30 give offsets 20,
						// 10 and 0.
						x = (vls + vw) * l + vls + depthPx / vc * (vc - i - 1);
						double v = 0;
						try {
							v = Double.parseDouble(valss[(vc + 1) * l + i + 1]);
						} catch (NumberFormatException ex) {
							;
						}
						if (scale == SCALE_LOGARITHMIC) {
							// Zero is special-cased because its log is -Infinity; values between 0
							// and 1 give negative heights, which the clamp below raises to 0.
							if (v == 0) {
								y = depthPx / vc * (vc - i - 1);
							} else {
								y = (int) (h * Math.log10(v) / Math.log10(max))
										+ depthPx / vc * (vc - i - 1);
							}
						} else {
							y = (int) (h * v / max) + depthPx / vc * (vc - i - 1);
						}
						if (y < 0) {
							y = 0;
						}
						// Each segment joins the previous point, then a 3x3 marker centred on the
						// point carries the value caption.
						if (l > 0) {
							cd.drawLine(i_x, i_y, x, y, cl[i], depthPx / vc);
						}
						i_x = x;
						i_y = y;
						cd.drawBar(x - 1, y - 1, 3, 3, cl[i],
								val_format.format(v), null, false, depthPx / vc);
					}
					break;
				default:
					break;
				}
			}
			// legend
			for (int i = 0; i < vc; i++) {
				// Legend rows use negative y offsets, placing them past the labels under the
				// canvas, 16 px apart, in the room added to the image height.
				cd.drawInfo(b, -b - 6 - v_l
						- (font.getSize() + 5) * i, cl[i], varss[i], img_color_fg);
			}
		} finally {

			// The live context is disposed even when an exception escapes, in which case no image
			// is returned.
			if (g != null) {
				g.dispose();
			}
		}
		return img;
	}
}
