package app.config;

import app.geom.Size;
import app.geom.OrientedBox;
import app.geom.Rect;
import app.io.UnsupportedVersionException;
import app.lookup.Holder;
import app.lookup.Side;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/***************************************************************************/

public class Label extends BaseLabel implements M.A.Positionable
{
	/**
	 * Owner node. It is null until setOwner is called. updateBounds and getOwnerBounds use it
	 * without a null check.
	 */
	GraphNode owner;
	/*
	 * The label's model.
	 **/
	private M.A.LabelModel model;
	/*
	 * The label's value relative to it's model. This may not be a symbolic
	 * position value but for instance a free location.
	 */
	private Object value = new Integer(1);
	/**
	 * Default size passed to every fixed position model that applyModelType builds.
	 */
	private double size = 4;
	/*
	 * Position codes.
	 */
	public static final byte CENTER   = 100;
	public static final byte BOTTOM   = 101;
	public static final byte TOP      = 102;
	public static final byte TOP_LEFT      = 117;
	public static final byte TOP_RIGHT     = 118;
	public static final byte BOTTOM_LEFT   = 119;
	public static final byte BOTTOM_RIGHT  = 120;
	public static final byte LEFT     = 115;
	public static final byte RIGHT    = 116;
	/**
	 * CENTER_X has no mask in setPosition and appears in no POSITION_TABLE row. It only has a
	 * display name.
	 */
	public static final byte CENTER_X = 103;
	public static final byte NORTH_WEST = 104;
	public static final byte NORTH_EAST = 105;
	public static final byte SOUTH_EAST = 106;
	public static final byte SOUTH_WEST = 107;
	public static final byte NORTH      = 108;
	public static final byte SOUTH      = 109;
	public static final byte EAST       = 110;
	public static final byte WEST       = 111;
	public static final byte DYNAMIC    = 112;
	public static final byte ANYWHERE   = 114;
	/**
	 * getPositionCode returns UNDEFINED when neither the model nor its value matches a known code.
	 */
	public static final byte UNDEFINED  = 113;
	/*
	 * Model types.
	 */
	public static final byte CORNERS     = 0;
	/**
	 * Model types double as POSITION_TABLE row indexes, so they must stay 0 to MAX_MODEL without
	 * gaps.
	 */
	public static final byte INTERNAL    = 1;
	public static final byte SANDWICH    = 2;
	public static final byte SIDES       = 3;	
	public static final byte FREE        = 4;	
	public static final byte EIGHT_POS   = 5;	
	public static final byte EDGE_OPPOSITE  = 6;	
	/**
	 * NONE lies outside 0 to MAX_MODEL. applyModelType treats it as "no model", and
	 * getPositionChoices cannot index it.
	 */
	public static final byte NONE  = (byte) 127;
	
	/*
	 * Alternative names of some model types.
	 */
	public static final byte MODE_INTERNAL = INTERNAL;	
	/**
	 * These aliases share the values of SIDES, INTERNAL and SANDWICH.
	 */
	public static final byte MODE_SIDES = SIDES;	
	public static final byte MODE_SANDWICH = SANDWICH;	

	/**
	 * Must equal the last POSITION_TABLE row index. applyModelType ignores any larger type.
	 */
	private static final byte MAX_MODEL  = EDGE_OPPOSITE; /* highest model type */
	
	/*
	 * This table has a list of legal position values for each of the 7 models.
	 */
	private static final byte[][] POSITION_TABLE={
		/* CORNERS */      { NORTH_WEST, NORTH_EAST, SOUTH_EAST, SOUTH_WEST },
		/* INTERNAL */     { CENTER, TOP, BOTTOM, LEFT, RIGHT, 
						   TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT },
		/* SANDWICH */     { NORTH, SOUTH },
		/* SIDES */        { NORTH, SOUTH, WEST, EAST },
		/* FREE */         { ANYWHERE },
		/* EIGHT_POS */    { NORTH, SOUTH, EAST, WEST,
								  NORTH_WEST, NORTH_EAST, SOUTH_WEST, SOUTH_EAST },
		/* EDGE_OPPOSITE */{ DYNAMIC }
	};
	/**
	 * Shared by every Label. ConfigRegistry.apply returns to it when given a null name.
	 */
	private static final ConfigEntry defaultConfig;
	private static final ConfigRegistry registry;
	/**
	 * Class objects are resolved on first use through loadClass and cached here.
	 */
	static Class A2Class;
	static Class YtClass;
	static Class YRClass;
	static Class HClass;
	static Class AClass;
	static Class YXClass;
	static Class LClass;
	static {
		// default configuration
		Map map = new HashMap();
		// This one map serves as both maps of the default entry and as the registry defaults, so
		// changing it changes all three.
		map.put(A2Class==null? (A2Class = loadClass("M.s.A2")) : A2Class, ConfigDefaults.DEFAULT);
		map.put(YtClass==null? (YtClass = loadClass("M.s.Yt")) : YtClass, ConfigDefaults.DEFAULT);
		map.put(YRClass==null? (YRClass = loadClass("M.s.YR")):YRClass, new NodeLabelSizer());
		map.put(HClass==null? (HClass = loadClass("M.s.H")): HClass, new ByteConfig((byte) 0));
		defaultConfig = new ConfigEntry(map, map, null);
		registry = new ConfigRegistry(map);							
		map = new HashMap();
		map.put(YRClass==null? (YRClass = loadClass("M.s.YR")):YRClass, new CroppingRenderer());
		map.put(A2Class==null? (A2Class = loadClass("M.s.A2")):A2Class, new TextRenderer());
		// Only two classes are overridden here. The registry's defaults map is passed alongside it
		// by register.
		registry.register("CroppingLabel", map);
	}
	
	

	public void setModelType(byte pModel) {
		super.setModelType(pModel);
	}

	/**
	 * A null name restores the default configuration. An unregistered name throws
	 * IllegalArgumentException.
	 */
	public void setConfig(String config) {
		getRegistry().apply(this, config);
	}

	/**
	 * Returns the configuration registry.
	 * @see ConfigRegistry
	 */
	public static ConfigRegistry getRegistry(){
		return registry;
	}
	/***************************************************************************
	 * Constructor.
	 **/
	public  Label(String text, byte type)
	{
			// 130816 is 0x1FF00, the sum of the nine internal masks 0x100 through 0x10000 in
			// setPosition. applyModel maps it to INTERNAL.
			model = new M.A.a(130816, size);
			// Replaces the placeholder Integer(1) with a value this model accepts.
			applyValue(model.getDefaultValue());
			// Model and value exist already, so applyModelType can keep the value when the new
			// fixed position model accepts it.
			applyModelType(type);

		// A null text throws NullPointerException in setText.
		setText(text);
	}

/*
 * Creates an internal label with given text.
 */
public Label(String text) {
	this(text, Label.INTERNAL);
}

void notifyGraph() {
	if(owner==null || owner.getSide()==null)
		return;
	Holder h = owner.getSide().getHolder();
	// Only a Graph holder is told about the change. Other holders are skipped.
	if(h instanceof Graph)
		((Graph)h).onLabelChanged(this);
}

/***************************************************************************
 * Creates an internal label with empty text.
 **/
	public Label( ) { 
		this("");
	}

public Object clone() {
	// Starts from an internal label with empty text and overwrites it from this one.
	Label l = new Label();
	l.copyFrom(this);
	return l;
}

public void copyFrom(BaseLabel label) {
	super.copyFrom(label);
	if(label instanceof Label) {
		Label l = (Label)label;
		setSize(l.getSize());
	/*
	 * Copy the model too if needed, then the value.
	 */
		if(getModelType() == NONE || getModel() == null) {
			// A label without a model adopts the source's model instance itself, so both labels
			// then share it.
			setModelValue(l.getModel(), l.getValue());
			return;
		}
		// Otherwise only the value is copied, and it must be valid for this label's existing
		// model.
		setValue(l.getValue());
	}
}
/*
 * Set the labels location. We need it for models that keep
 * their value in a location-type ('Anywhere' model).
 */
public void setLocation(double x, double y) {
		super.setLocation(x,y);
		// Only the free model keeps its value as a location. Other models keep their value.
		if(model instanceof M.A.YX) {
			value = new M.A.FreeLocation(x,y);
		}
}


	/*
	 * Inform the owner for states 1 to 3, then refresh.
	 */
	public void refresh() {
		// Only states 1 to 3 notify the owner before the base refresh runs.
		if(state==2 || state==1 ||
			   state==3) {
			onChanged();
		}
		super.refresh();
	}
	
	public void onChanged() {
		super.onChanged();
		// The owner is updated after the base notification.
		if(owner!=null)
			owner.updateLabel(this);
	}
	
	ConfigEntry getConfig() {
		return defaultConfig;
	}
	/*
	 * Override here to allow an optimization: if the text
	 * didn't change, return immediately.
	 */
	public void setText(String text) {
		String oldText = getText();
		// Equal text returns early, with no refresh and no text event. A null argument throws
		// NullPointerException.
		if(text.equals(oldText)) {
			return;
		}
		super.setText(text);
		Graph g = getLabelContext();
		// Carries old and new text, and fires only while the owner sits in a graph.
		if(g != null)
			g.propertyChanged(this, "text", oldText, getText());
	}

	/*
	 * Sets the label size and passes it on to fixed position models.
	 */
	public void setSize(double l2set) {
		size = l2set;
		// Other models have no size. The stored size still applies to fixed position models built
		// later.
		if(model instanceof M.A.a)
			((M.A.a)model).setSize(l2set);
		refresh();
	}

	/*
	 * Returns the label size.
	 */
	public double getSize() {
		return size;
	}
	
	/***************************************************************************
	 * 
	 * @return the label model
	 **/
	public M.A.LabelModel getModel() {
		return model;
	}
	
	/***************************************************************************
	 * Sets the label model.
	 **/
	public void setModel(M.A.LabelModel theModel) {
		applyModel(theModel);
		refresh();
	}
	
	/**
	 * Sets the model and value
	 */
	public void setModelValue(M.A.LabelModel theModel, Object theVal) {
		applyModel(theModel);
		applyValue(theVal);
		refresh();
	}
	
	/*
	 * Sets the model and derives the model type from it.
	 */
	private void applyModel(M.A.LabelModel theModel) {
		// The model is stored first, so a null or unknown model leaves mode NONE but the model
		// still set.
		model = theModel;
		if(theModel == null) {
			mode = NONE;
			return;
		}
		// Exact class match, so subclasses of M.A.a are not recognised and end as NONE.
		if(theModel.getClass() == (AClass==null? (AClass = loadClass("M.A.a")) : AClass) ) {
		  switch(((M.A.a)theModel).getAllowedPositions()) {
		  // These masks must match applyModelType: 0xC6 = 198, 0x1FF00 = 130816, 0x21 = 33, 0x39 =
		  // 57, 0xFF = 255.
		  case 0xC6 : mode = CORNERS; return;
		  case 0x1FF00 : mode = INTERNAL; return;
		  case 0x21: mode = SANDWICH; return;
		  case 0x39: mode = SIDES; return;
		  case 0xFF: mode = EIGHT_POS; return;
		  default : mode = NONE; return;
		  }
		}
		if(theModel.getClass() == (YXClass==null? (YXClass = loadClass("M.A.YX")) : YXClass) ) {
		  mode = FREE;
		  return;
		}
		if(theModel.getClass() == (LClass==null? (LClass = loadClass("M.A.l")) : LClass) ) {
		  mode = EDGE_OPPOSITE;
		  return;
		}
		mode = NONE;
	}

	/*
	 * Returns the label's value relative to its model.
	 */
	public Object getValue() {
		return value;
	}

	/**
	 * Set the label data specific to it's model. The type of the value must 
	 * correspond to the model's type.
	 */
	public void setValue(Object obj) {
		applyValue(obj);
		refresh();
	}
	
	private void applyValue(Object obj) {
		value = obj;
		// The position code tracks the value. For fixed position models the value must be an
		// Integer mask.
		positionCode = getPositionCode();
	}
		
	/**
	 * Provide value for specified layout as computed by the model
	 * for the owner. Returns null without model or owner.
	 */
	public Object getValueFor(OrientedBox spec) {
		if(model==null)
			return null;
		GraphNode owner = getOwner();
		if(owner==null)
			return null;
			return model.computeValue(spec, owner);
	}
	
	/***************************************************************************
	 * This is the label mode public API. When you set a mode,
	 * an appropriate default value will be set in case the new model
	 * doesn't accept the current one.
	 * @param pModel mode
	 **/
	public void applyModelType(byte pModel) {
		// Out of range types are ignored, except NONE, which clears the model.
		if(pModel<0 || pModel > MAX_MODEL) {
			if(pModel==NONE) {
				mode = NONE;
				model = null;
			}
			return;
		}
		GraphNode theOwner=owner;
		mode = pModel;
		// Previous model, kept to decide whether the current value survives.
		M.A.LabelModel oldModel = model;
		switch(mode) {
			// 198 = 0xC6 = 0x02+0x04+0x40+0x80, the four corner masks.
			case CORNERS : model= new M.A.a(198, size);
					break;
			case INTERNAL: model= new M.A.a(130816, size);
					break;
			// 33 = 0x21 = NORTH 0x01 + SOUTH 0x20.
			case SANDWICH: model= new M.A.a(33, size);
					break;
			// 57 = 0x39 = 0x01+0x08+0x10+0x20, the four side masks.
			case SIDES: model= new M.A.a(57, size);
					break;
			// 255 = 0xFF, all eight compass masks.
			case EIGHT_POS :	model= new M.A.a(255, size);
					break;
			case FREE :	model= new M.A.YX();
					break;
			// Built from the current graph and owner side, both null while there is no owner.
			case EDGE_OPPOSITE: model= new M.A.l(getLabelContext(), getOwnerNode());
		}
		/* 
		 * Keep the value if the new fixed position model accepts it.
		 */
		if(oldModel instanceof M.A.a && model instanceof M.A.a && 
			((M.A.a)model).isValidValue(value)) {
			// Value and position code stay unchanged. A refresh happens only when the old model's
			// size differs from the current one.
			if(size!=((M.A.a)oldModel).getSize())
				refresh();
		}
		else {
			// Default first, so a free label without an owner still gets a value.
			value = model.getDefaultValue();
			if(model instanceof M.A.YX && theOwner!=null) {
				// The box is derived from the view offset and scale, shifted by the owner's
				// position. The model turns it into the free value.
				double h = viewTransform.getScale();
				double sx = viewTransform.getScaleX();
				double sy = viewTransform.getScaleY();
				double px1 = viewTransform.getOffsetX()+h*sx;
				double py1 = viewTransform.getOffsetY()+h*sy;
				OrientedBox os=new OrientedBox(px1-this.scale*sx+theOwner.getX(),
				py1-this.scale*sy+theOwner.getY(),
				width,this.scale,sx,sy);
				value = model.computeValue(os, theOwner);
			}
			// Recomputed because the value was replaced.
			positionCode = getPositionCode();
			refresh();
		}
	}

	/*
	 * True if this label is freely positioned.
	 */
	public boolean isFreePosition() {
		return mode==FREE;
    }
	/**
	 * Set the origin position. The application is advised to
	 * only call this for labels of models providing determinate
	 * attachment points.
	 */
	public void setPosition( byte  position)
	{  

		/* Only for fixed position models */
		if(!(model instanceof M.A.a))
			return;
		// An unmatched position, such as CENTER_X, leaves mask 0, which still goes to
		// isValidValue.
		int mask = 0;
		Integer val=null;
		switch(position) {
			case CENTER : mask=0x100; break;
			case BOTTOM : mask=0x200; break;
			case TOP : mask=0x400; break;
			case TOP_LEFT : mask=0x2000; break;
			case TOP_RIGHT : mask=0x4000; break;
			case BOTTOM_LEFT : mask=0x8000; break;
			case BOTTOM_RIGHT : mask=0x10000; break;
			case LEFT : mask=0x800; break;
			case RIGHT : mask=0x1000; break;
			case NORTH_WEST : mask=0x02; break;
			case NORTH_EAST : mask=0x04; break;
			case SOUTH_EAST : mask=0x80; break;
			case SOUTH_WEST : mask=0x40; break;
			case NORTH : mask=0x01; break;
			case SOUTH : mask=0x20; break;
			case EAST : mask=0x08; break;
			case WEST : mask=0x10; break;
		}
		val = new Integer(mask);
		// An invalid position leaves the value unchanged and only prints to stderr.
		if(((M.A.a)model).isValidValue(val)) {
			applyValue(val);
			refresh();
		} else {
			System.err.println("NLabel::setPos: ERROR: pos " + position +
							   " not valid for model " + mode);
		}
	}
			

	public byte getPositionCode() {
		if(model instanceof M.A.a) {
			// The value must be a non-null Integer here, or unboxing or the cast throws. An
			// unmatched mask ends as UNDEFINED.
			switch((Integer)value) {

			case  0x01  : return NORTH;
			case  0x02  : return NORTH_WEST;
			case  0x04  : return NORTH_EAST;
			case  0x08  : return EAST;
			case  0x10  : return WEST;
			case  0x20  : return SOUTH;
			case  0x40  : return SOUTH_WEST;
			case  0x80  : return SOUTH_EAST;
			case  0x100  : return CENTER;
			case  0x200  : return BOTTOM;
			case  0x400  : return TOP;
		case  0x800 : return LEFT;
		case 0x1000 : return RIGHT;
		case 0x2000 : return TOP_LEFT;
		case 0x4000 : return TOP_RIGHT;
		case 0x8000 : return BOTTOM_LEFT;
		case 0x10000 : return BOTTOM_RIGHT;
			}
		}
		if(model instanceof M.A.YX)
			return ANYWHERE;
		if(model instanceof M.A.l)
			return DYNAMIC;
		return UNDEFINED;
	}
	
	/**
	 * Set a constant offset from the origin point. Label must be freely 
	 * positionable for this to be useful.
	 */
	
	public void setOffset( double nx, double ny) {
		// Labels that are not free only get a warning. Nothing changes.
		if(mode!=FREE) {
			System.err.println("WARNING: cannot set label offset directly. Label is not freely positionable.");
			return;
		}
		((M.A.FreeLocation)value).set(nx, ny);
		refresh();
	}
	
	/** 
	* Get the label model verbose names.
	* Return a map holding model type (Byte) and it's verbose name.
	*/
	public static Map getModelNames() {
		// Insertion order is display order. NONE has no entry.
		Map names = new LinkedHashMap(11);
		names.put(new Byte(INTERNAL), "Internal");
		names.put(new Byte(CORNERS), "Corners");
		names.put(new Byte(SANDWICH), "Sandwich");
		names.put(new Byte(SIDES), "Sides");
		names.put(new Byte(FREE), "Free");
		names.put(new Byte(EIGHT_POS), "8-Pos");
		names.put(new Byte(EDGE_OPPOSITE), "Edge Opposite");
		return names;
	}
	
	/** 
	* Get the label position verbose names.
	* Return a map holding position type (Byte) and it's verbose name.
	*/
	public static Map getPositionNames() {
		Map names = new LinkedHashMap(21);
		names.put(new Byte(CENTER), "Center");
		names.put(new Byte(BOTTOM), "Bottom");
		names.put(new Byte(TOP), "Top");
		names.put(new Byte(TOP_LEFT), "Topleft");
		names.put(new Byte(TOP_RIGHT), "Topright");
		names.put(new Byte(BOTTOM_LEFT), "Bottomleft");
		names.put(new Byte(BOTTOM_RIGHT), "Bottomright");
		names.put(new Byte(LEFT), "Left");
		names.put(new Byte(RIGHT), "Right");
		names.put(new Byte(CENTER_X), "Center X");
		names.put(new Byte(NORTH_WEST), "NorthWest");
		names.put(new Byte(NORTH_EAST), "NorthEast");
		names.put(new Byte(SOUTH_EAST), "SouthEast");
		names.put(new Byte(SOUTH_WEST), "SouthWest");
		names.put(new Byte(NORTH), "North");
		names.put(new Byte(SOUTH), "South");
		names.put(new Byte(EAST), "East");
		names.put(new Byte(WEST), "West");
		names.put(new Byte(UNDEFINED), "Undefined");
		names.put(new Byte(DYNAMIC), "Dynamic");
		names.put(new Byte(ANYWHERE), "Anywhere");
		return names;
	}
	
	 /**
	 * Get the legal positions for specified model as position codes.
	 */
	public static byte[] getPositionChoices(byte model) {
		// The model must be 0 to MAX_MODEL. NONE or a negative type throws
		// ArrayIndexOutOfBoundsException. The row itself is returned, not a copy.
		return POSITION_TABLE[model];
	}
	
	/** 
	* Get the legal positions for specified model as a Vector of position
	* codes (Byte), or only UNDEFINED if no model is given.
	*/
	public static Vector getChoices(Byte model) {
		// A null model yields a single UNDEFINED entry.
		Vector choices = new Vector(10);
		if(model!=null) {
			byte[] chArray =getPositionChoices(model.byteValue());
			for(int i=0; i<chArray.length; i++) {
				choices.add(new Byte(chArray[i]));
			}
		} else
			choices.add(new Byte(UNDEFINED));
		return choices;
}
	public boolean needsBoundsUpdate() {
		// Edge opposite labels always recompute bounds, whatever the base class decides.
		if(mode==EDGE_OPPOSITE)
			return true;
		return super.needsBoundsUpdate();
	}
	public void updateBounds() {
		GraphNode n = owner;
		OrientedBox box = 
		getModel().computeBounds(new Size(getTextWidth(), getTextHeight()), n, getValue());
		box.translate(-n.getX(), - n.getY());
		super.copyBounds(box);
	}
	
	/***************************************************************************
	 * Get the owner node's side
	 **/
	public Side getOwnerNode() {
		if(owner!=null)
			return owner.getSide();
		else
			return null;
	}
	
	
	/***************************************************************************
	 * Get the owner node
	 **/
	public GraphNode getOwner() {
		return owner;
	}
	
	/***************************************************************************
	 * Get the graph holding the owner node
	 **/
	public Graph getLabelContext() {
		Side sref = getOwnerNode();
		// The holder must be a Graph or null. Any other type fails the cast.
		return (Graph)(sref!=null? sref.getHolder() : null);
	}
	/*
	 * Set the labels owner node.
	 */
	public void setOwner(GraphNode own) {
		owner = own;
		refresh();
	}
	/*
	 * Return bounding box of this label placed at the 
	 * owner node's position.
	 */
	public OrientedBox getOwnerBounds() {
		// Needs an owner. The label box is moved to the owner's position.
		return getLabelBox().boxAt(owner.getX(), owner.getY());
	}
	/**
	 * Pass the label bounds on to the owner's layout sink.
	 */
	public void updateOwnerShape() {
		if(owner==null || owner.getLayoutSink()==null)
			return;
		Rect s = getBoundsRect();
		owner.getLayoutSink().setBounds(s.getX(), s.getY(), s.getWidth(), s.getHeight());
	}
	/****************************************************************************
	 * Override intersects to validate and update the bounds first.
	 */
	public boolean intersects(double lx, double ly, double w, double h) {
		// Validation runs before the bounds update so the bounds come from current data. getBounds
		// uses the same order.
		if(isDirty())
			validate();
		if(needsBoundsUpdate())
			updateBounds();
		return OrientedBox.intersects(getOwnerBounds(), new Rect(lx, ly, w, h), 0);
    }
	/****************************************************************************
	 * Override getBounds to validate and update the bounds first. A rectangle
	 * with negative width is replaced, otherwise it is extended.
	 */
	public void getBounds(Rectangle2D r2d) {
		if(isDirty())
			validate();
		if(needsBoundsUpdate())
			updateBounds();
		// A negative width marks r2d as empty, so it is replaced rather than extended.
		if(r2d.getWidth() < 0) {
			Rect rect = getBoundsRect();
			r2d.setFrame(rect.x, rect.y, rect.width, rect.height);
			return;
		}
		// Union. For example, r2d (0,0,10,10) and bounds (5,5,10,10) give (0,0)-(15,15).
		Rect rect = getBoundsRect();
		r2d.setFrameFromDiagonal(
			Math.min(rect.x,  r2d.getX()), Math.min(rect.y, r2d.getY()), 
			Math.max(rect.x+rect.width,  r2d.getX()+r2d.getWidth()), 
			Math.max(rect.y+rect.height,  r2d.getY()+r2d.getHeight())
				);
	}

/*
 * Data IO. Write data version first, then the base data and the size.
 */
public void writeData(ObjectOutputStream out) throws IOException {
	// Version 2 layout is version byte, base data, size. readData case 2 reads the same order.
	out.writeByte(2);
	super.writeData(out);
	out.writeDouble(getSize());
}
/*
 * Data IO. Read data version first; the version byte decides
 * what follows.
 */
public void readData(ObjectInputStream in) 
throws IOException, ClassNotFoundException {
	// Version 0 has no size. Version 1 also holds a model type byte after the size. Other versions
	// throw UnsupportedVersionException.
	switch(in.readByte()) {
		case 0: super.readData(in);
			return;
		case 1:
			super.readData(in);
			setSize(in.readDouble());	
			setModelType(in.readByte());
			return;
		case 2:
			super.readData(in);
			setSize(in.readDouble());	
			return;
		default: throw new UnsupportedVersionException();
	}
}

static Class loadClass(String className) {
		// A missing class becomes NoClassDefFoundError, so a failure in the static initializer
		// aborts class loading.
		try { return Class.forName(className); }
		catch ( ClassNotFoundException e ) { throw new NoClassDefFoundError(e.getMessage()); }
}
}
