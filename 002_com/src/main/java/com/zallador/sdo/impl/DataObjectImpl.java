package com.zallador.sdo.impl;

import com.zallador.sdo.impl.util.DataConverter;
import com.zallador.sdo.impl.util.SDOUtil;
import com.zallador.sdo.impl.util.SDOXPathEvaluator;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * DataObjectImpl is an abstract representation of data that enables access to
 * primitive and complex values. Primitive values are represented as attributes;
 * complex values are represented as references to other data objects. The
 * values are accessed either generically, by property name or by numeric index,
 * or by using the typed getter and setter methods.
 *  
 */
public class DataObjectImpl implements DataObject {
	private Type type = null;

	private Sequence sequence = null;

	private List instanceProperties = new ArrayList();

	List propertyItems = new ArrayList();

	DataObject containerDataObject = null;

	Property containmentProperty = null;

	private String prefix;

	ChangeRecorder changeRecorder_;

	ChangeSummary changeSummary_ = null;

	/**
	 * Creates a new instance of DataObjectImpl
	 */
	protected DataObjectImpl(Type type) {
		this.type = type;
		for (Iterator i = type.getProperties().iterator(); i.hasNext();) {
			Property property = (Property) i.next();
			PropertyItem item = new PropertyItem(property, this);
			propertyItems.add(item);
		}

		if (type.isSequenced()) {
			sequence = new SequenceImpl(this);
		}

	}

	protected DataObjectImpl(Type type, DataObject containerDataObject,
			Property containmentProperty) {
		this(type);
		this.containmentProperty = containmentProperty;
		this.containerDataObject = containerDataObject;

		// associate change summary and log datObject created event
		this.associateChangeSummary(this);
	}

	private DataObject createDataObject(Type type,
			DataObject containerDataObject, Property containmentProperty) {
		DataObject dataObject = null;
		String packageName = SDOUtil.createPackageName((((AbstractTypeImpl)type).getTypeRegistry()), type.getURI());
		dataObject = SDOUtil.createDataObjectFromPackage(((AbstractTypeImpl)type)
				.typeRegistry, packageName, type.getName());
		if (dataObject == null) {
			return new DataObjectImpl(type, containerDataObject,
					containmentProperty);
		}
		if (dataObject != null) {
			((DataObjectImpl) dataObject).containmentProperty = containmentProperty;
			((DataObjectImpl) dataObject).containerDataObject = containerDataObject;
		}

		// associate change summary and log datObject created event
		this.associateChangeSummary(dataObject);
		return dataObject;
	}

	private void associateChangeSummary(DataObject dataObject) {
		ChangeSummary changeSummary = SDOUtil
				.getChangeSummaryForRootDataObject(dataObject);
		((DataObjectImpl) dataObject).changeSummary_ = changeSummary;

		((DataObjectImpl) dataObject).changeRecorder_ = SDOUtil
				.createChangeRecorderForChangeSummary(changeSummary);

		if (((DataObjectImpl) dataObject).changeRecorder_ != null) {
			((DataObjectImpl) dataObject).changeRecorder_
					.dataObjectCreated(dataObject);
		}

	}

	/** Returns the value of the property with the given path. */
	public Object get(String path) {

		Object object;
		try {
			if (path != null
					&& (path.indexOf("/") == -1) && (path.indexOf("[") == -1)
					&& (path.indexOf("]") == -1) && !path.startsWith("@")) {
				Property property = getProperty(path);
				object = this.get(property);
			} else {
				object = SDOXPathEvaluator.evaluate(path, this);
			}
		} catch (Exception e) {
			object = null;
		}
		return object;

	}

	/**
	 * Sets the value of the property with the given path to the given value.
	 */
	public void set(String path, Object value) {
		Property property = getProperty(path);
		DataObject owner;
		if (property != null) {
			this.set(property, value);
		} else if ((owner = pathOwner(path)) != null) {
			owner.set(lastStep(path), value);
		}
	}

	/**
	 * Returns true if the value of the property with the given path is set.
	 */
	public boolean isSet(String path) {
		Property property = getProperty(path);
		if (property != null) {
			Object defaultValue = property.getDefault();
			PropertyItem propertyItem = getPropertyItem(property.getName(),
					((PropertyImpl) property).getPropertyTargetNamespace());
			if (propertyItem != null && propertyItem.getValue() != null) {
				if (property.isMany()
						&& propertyItem.getValue() instanceof List) {
					int listSize = ((List) propertyItem.getValue()).size();
					return (listSize > 0) ? true : false;
				} else {
					return !propertyItem.getValue().equals(defaultValue);
				}
			} else {
				return false;
			}
		} else {
			DataObject owner = pathOwner(path);
			return owner != null && owner.isSet(lastStep(path));
		}
	}

	/**
	 * Unsets the property with the given path: a many-valued property is
	 * cleared, a single-valued property is reset to its default value.
	 */
	public void unset(String path) {
		Property property = getProperty(path);
		DataObject owner;
		if (property == null && (owner = pathOwner(path)) != null) {
			owner.unset(lastStep(path));
		} else if (property != null) {
			if (property.isReadOnly())
				throw new UnsupportedOperationException(
						"DataObjectImpl.unset(String): The value of the property cannot be unset, "
								+ "because property.isReadOnly()==true");

			recordChanges(property);
			Object defaultValue = property.getDefault();
			PropertyItem propertyItem = getPropertyItem(property.getName(),
					((PropertyImpl) property).getPropertyTargetNamespace());
			if (propertyItem != null) {
				if (property.isMany()) {
					propertyItem.unset();
				} else {
					propertyItem.setValue(defaultValue);
				}
			} else {
				throw new IllegalArgumentException(
						"DataObjectImpl.unset(String path): "
								+ "Invalid property path");
			}
		} else {
			throw new IllegalArgumentException(
					"DataObjectImpl.unset(String path) : "
							+ "Invalid property path");
		}
	}

	/** Returns the Boolean value of the property with the given path. */
	public boolean getBoolean(String path) {
		Type type = null;
		if ((path != null)
				&& (path.indexOf("/") == -1) && (path.indexOf("[") == -1)
				&& (path.indexOf("]") == -1)) {
			Property property = null;
			if ((property = getProperty(path)) != null) {
				type = property.getType();
			}
		}
		Boolean propertyValue = (Boolean) DataConverter.convertAnyTypeData(
				type, (booleanClass == null ? (booleanClass = classForName("java.lang.Boolean"))
						: booleanClass), get(path));
		boolean returnValue = false;
		if (propertyValue != null) {
			returnValue = propertyValue.booleanValue();
		}
		return returnValue;
	}

	/** Returns the Byte value of the property with the given path. */
	public byte getByte(String path) {
		byte returnValue = 0;
		Type type = null;
		if (path != null
				&& (path.indexOf("/") == -1) && (path.indexOf("[") == -1)
				&& (path.indexOf("]") == -1)) {
			Property property = null;
			if ((property = getProperty(path)) != null) {
				type = property.getType();
			}
		}
		Byte propertyValue = (Byte) DataConverter.convertAnyTypeData(type,
				(byteClass == null ? (byteClass = classForName("java.lang.Byte"))
						: byteClass), get(path));
		if (propertyValue != null) {
			returnValue = propertyValue.byteValue();
		}
		return returnValue;
	}

	/** Returns the Character value of the property with the given path. */
	public char getChar(String path) {
		char returnValue = '\u0000';
		Type type = null;
		if (path != null
				&& (path.indexOf("/") == -1) && (path.indexOf("[") == -1)
				&& (path.indexOf("]") == -1)) {
			Property property = null;
			if ((property = getProperty(path)) != null) {
				type = property.getType();
			}
		}
		Character propertyValue = (Character) DataConverter
				.convertAnyTypeData(type, (characterClass == null ? (characterClass = classForName("java.lang.Character"))
						: characterClass), get(path));
		if (propertyValue != null) {
			returnValue = propertyValue.charValue();
		}
		return returnValue;
	}

	/** Returns the Double value of the property with the given path. */
	public double getDouble(String path) {
		double returnValue = 0.0;
		Type type = null;
		if (path != null
				&& (path.indexOf("/") == -1) && (path.indexOf("[") == -1)
				&& (path.indexOf("]") == -1)) {
			Property property = null;
			if ((property = getProperty(path)) != null) {
				type = property.getType();
			}
		}
		Double propertyValue = (Double) DataConverter.convertAnyTypeData(type,
				(doubleClass == null ? (doubleClass = classForName("java.lang.Double"))
						: doubleClass), get(path));
		if (propertyValue != null) {
			returnValue = propertyValue.doubleValue();
		}
		return returnValue;
	}

	/** Returns the Float value of the property with the given path. */
	public float getFloat(String path) {
		float returnValue = 0.0f;
		Type type = null;
		if (path != null
				&& (path.indexOf("/") == -1) && (path.indexOf("[") == -1)
				&& (path.indexOf("]") == -1)) {
			Property property = null;
			if ((property = getProperty(path)) != null) {
				type = property.getType();
			}
		}
		Float propertyValue = (Float) DataConverter.convertAnyTypeData(type,
				(floatClass == null ? (floatClass = classForName("java.lang.Float"))
						: floatClass), get(path));
		if (propertyValue != null) {
			returnValue = propertyValue.floatValue();
		}
		return returnValue;
	}

	/** Returns the Integer value of the property with the given path. */
	public int getInt(String path) {
		int returnValue = 0;
		Type type = null;
		if (path != null
				&& (path.indexOf("/") == -1) && (path.indexOf("[") == -1)
				&& (path.indexOf("]") == -1)) {
			Property property = null;
			if ((property = getProperty(path)) != null) {
				type = property.getType();
			}
		}
		Integer propertyValue = (Integer) DataConverter.convertAnyTypeData(
				type, (integerClass == null ? (integerClass = classForName("java.lang.Integer"))
						: integerClass), get(path));
		if (propertyValue != null) {
			returnValue = propertyValue.intValue();
		}
		return returnValue;
	}

	/** Returns the Long value of the property with the given path. */
	public long getLong(String path) {
		long returnValue = 0;
		Type type = null;
		if (path != null
				&& (path.indexOf("/") == -1) && (path.indexOf("[") == -1)
				&& (path.indexOf("]") == -1)) {
			Property property = null;
			if ((property = getProperty(path)) != null) {
				type = property.getType();
			}
		}
		Long propertyValue = (Long) DataConverter.convertAnyTypeData(type,
				(longClass == null ? (longClass = classForName("java.lang.Long"))
						: longClass), get(path));
		if (propertyValue != null) {
			returnValue = propertyValue.longValue();
		}
		return returnValue;
	}

	/** Returns the Short value of the property with the given path. */
	public short getShort(String path) {
		short returnValue = 0;
		Type type = null;
		if (path != null
				&& (path.indexOf("/") == -1) && (path.indexOf("[") == -1)
				&& (path.indexOf("]") == -1)) {
			Property property = null;
			if ((property = getProperty(path)) != null) {
				type = property.getType();
			}
		}
		Short propertyValue = (Short) DataConverter.convertAnyTypeData(type,
				(shortClass == null ? (shortClass = classForName("java.lang.Short"))
						: shortClass), get(path));
		if (propertyValue != null) {
			returnValue = propertyValue.shortValue();
		}
		return returnValue;
	}

	/** Returns the byte[] value of the property with the given path. */
	public byte[] getBytes(String path) {
		byte[] returnValue = null;
		Type type = null;
		if (path != null
				&& (path.indexOf("/") == -1) && (path.indexOf("[") == -1)
				&& (path.indexOf("]") == -1)) {
			Property property = null;
			if ((property = getProperty(path)) != null) {
				type = property.getType();
			}
		}

		Object propertyValue = DataConverter.convertAnyTypeData(type,
				(byteArrayClass == null ? (byteArrayClass = classForName("[B"))
						: byteArrayClass), get(path));
		if (propertyValue != null) {
			returnValue = (byte[]) propertyValue;
		}
		return returnValue;
	}

	/** Returns the BigDecimal value of the property with the given path. */
	public BigDecimal getBigDecimal(String path) {
		BigDecimal returnValue = null;
		Type type = null;
		if (path != null
				&& (path.indexOf("/") == -1) && (path.indexOf("[") == -1)
				&& (path.indexOf("]") == -1)) {
			Property property = null;
			if ((property = getProperty(path)) != null) {
				type = property.getType();
			}
		}
		returnValue = (BigDecimal) DataConverter.convertAnyTypeData(type,
				(bigDecimalClass == null ? (bigDecimalClass = classForName("java.math.BigDecimal"))
						: bigDecimalClass), get(path));
		return returnValue;
	}

	/** Returns the BigInteger value of the property with the given path. */
	public BigInteger getBigInteger(String path) {
		BigInteger returnValue = null;
		Type type = null;
		if (path != null
				&& (path.indexOf("/") == -1) && (path.indexOf("[") == -1)
				&& (path.indexOf("]") == -1)) {
			Property property = null;
			if ((property = getProperty(path)) != null) {
				type = property.getType();
			}
		}
		returnValue = (BigInteger) DataConverter.convertAnyTypeData(type,
				(bigIntegerClass == null ? (bigIntegerClass = classForName("java.math.BigInteger"))
						: bigIntegerClass), get(path));
		return returnValue;

	}

	/** Returns the DataObject value of the property with the given path. */
	public DataObject getDataObject(String path) {
		DataObject returnValue = null;
		Type type = null;
		if (path != null
				&& (path.indexOf("/") == -1) && (path.indexOf("[") == -1)
				&& (path.indexOf("]") == -1)) {
			Property property = null;
			if ((property = getProperty(path)) != null) {
				type = property.getType();
			}
		}
		returnValue = (DataObject) DataConverter.convertAnyTypeData(type,
				(dataObjectClass == null ? (dataObjectClass = classForName("commonj.sdo.DataObject"))
						: dataObjectClass), get(path));
		return returnValue;

	}

	/** Returns the Date value of the property with the given path. */
	public Date getDate(String path) {
		Date returnValue = null;
		Type type = null;
		if (path != null
				&& (path.indexOf("/") == -1) && (path.indexOf("[") == -1)
				&& (path.indexOf("]") == -1)) {
			Property property = null;
			if ((property = getProperty(path)) != null) {
				type = property.getType();
			}
		}
		returnValue = (Date) DataConverter.convertAnyTypeData(type,
				(dateClass == null ? (dateClass = classForName("java.util.Date"))
						: dateClass), get(path));
		return returnValue;

	}

	/** Returns the String value of the property with the given path. */
	public String getString(String path) {
		String returnValue = null;
		Type type = null;
		if (path != null
				&& (path.indexOf("/") == -1) && (path.indexOf("[") == -1)
				&& (path.indexOf("]") == -1)) {
			Property property = null;
			if ((property = getProperty(path)) != null) {
				type = property.getType();
			}
		}
		returnValue = (String) DataConverter.convertAnyTypeData(type,
				(stringClass == null ? (stringClass = classForName("java.lang.String"))
						: stringClass), get(path));

		return returnValue;
	}

	/** Returns the List value of the property with the given path. */
	public List getList(String path) {
		return (List) get(path);
	}

	/** Returns the Sequence value of the property with the given path. */
	public Sequence getSequence(String path) {
		return (Sequence) get(path);
	}

	/**
	 * Sets the Boolean value of the property with the given path to the given
	 * value. This has the same effect as calling set(path, new
	 * Boolean(value)).
	 */
	public void setBoolean(String path, boolean value) {
		set(path, new Boolean(value));

	}

	/**
	 * Sets the Byte value of the property with the given path to the given
	 * value. This has the same effect as calling set(path, new Byte(value)).
	 */
	public void setByte(String path, byte value) {
		set(path, new Byte(value));
	}

	/**
	 * Sets the Character value of the property with the given path to the given
	 * value. This has the same effect as calling set(path, new
	 * Character(value)).
	 */
	public void setChar(String path, char value) {
		set(path, new Character(value));
	}

	/**
	 * Sets the Double value of the property with the given path to the given
	 * value. This has the same effect as calling set(path, new Double(value)).
	 */
	public void setDouble(String path, double value) {
		set(path, new Double(value));
	}

	/**
	 * Sets the Float value of the property with the given path to the given
	 * value. This has the same effect as calling set(path, new Float(value)).
	 */
	public void setFloat(String path, float value) {
		set(path, new Float(value));
	}

	/**
	 * Sets the Integer value of the property with the given path to the given
	 * value. This has the same effect as calling set(path, new Integer(value)).
	 */
	public void setInt(String path, int value) {
		set(path, new Integer(value));
	}

	/**
	 * Sets the Long value of the property with the given path to the given
	 * value. This has the same effect as calling set(path, new Long(value)).
	 */
	public void setLong(String path, long value) {
		set(path, new Long(value));
	}

	/**
	 * Sets the Short value of the property with the given path to the given
	 * value. This has the same effect as calling set(path, new Short(value)).
	 */
	public void setShort(String path, short value) {
		set(path, new Short(value));
	}

	/**
	 * Sets the byte[] value of the property with the given path to the given
	 * value. This has the same effect as calling set(path, value).
	 */
	public void setBytes(String path, byte[] bytes) {
		set(path, bytes);
	}

	/**
	 * Sets the BigDecimal value of the property with the given path to the
	 * given value. This has the same effect as calling set(path, value).
	 */
	public void setBigDecimal(String path, BigDecimal value) {
		set(path, value);
	}

	/**
	 * Sets the BigInteger value of the property with the given path to the
	 * given value. This has the same effect as calling set(path, value).
	 */
	public void setBigInteger(String path, BigInteger value) {
		set(path, value);
	}

	/**
	 * Sets the DataObject value of the property with the given path to the
	 * given value and makes this data object its container.
	 */
	public void setDataObject(String path, DataObject dataObject) {
		Property property = getProperty(path);
		DataObject owner;
		if (property != null) {
			if (dataObject != null) {
				((DataObjectImpl) dataObject).containmentProperty = property;
				((DataObjectImpl) dataObject).containerDataObject = this;
			}
			this.set(path, dataObject);
		} else if ((owner = pathOwner(path)) != null) {
			owner.setDataObject(lastStep(path), dataObject);
		} else {
			throw new IllegalArgumentException(
					"DataObjectImpl.setDataObject(String path, DataObject value) : "
							+ "Invalid property path");
		}
	}

	/**
	 * Sets the Date value of the property with the given path to the given
	 * value. This has the same effect as calling set(path, value).
	 */
	public void setDate(String path, Date date) {
		set(path, date);
	}

	/**
	 * Sets the String value of the property with the given path to the given
	 * value. This has the same effect as calling set(path, value).
	 */
	public void setString(String path, String value) {
		set(path, value);
	}

	/**
	 * Sets the List value of the property with the given path to the given
	 * value. This has the same effect as calling set(path, value).
	 */
	public void setList(String path, List list) {
		set(path, list);
	}

	/** Returns the value of the property with the given index. */
	public Object get(int propertyIndex) {
		Property property = getProperty(propertyIndex);
		return this.get(property);
	}

	/** Sets the value of the property with the given index to the given value. */
	public void set(int propertyIndex, Object value) {
		Property property = (Property) type.getProperties().get(propertyIndex);
		if (property != null) {
			this.set(property, value);
		} else {
			throw new IllegalArgumentException(
					"DataObjectImpl.set(int propertyIndex, Object value) : "
							+ "Invalid property index");
		}
	}

	/**
	 * Returns true if the value of the property with the given index is set.
	 */
	public boolean isSet(int propertyIndex) {
		Property property = getProperty(propertyIndex);
		Object propertyValue = null;
		if (property != null) {
			Object defaultValue = property.getDefault();
			PropertyItem propertyItem = getPropertyItem(property.getName(),
					((PropertyImpl) property).getPropertyTargetNamespace());
			if (propertyItem != null) {
				if ((propertyValue = propertyItem.getValue()) != null) {
					if (property.isMany()
							&& propertyItem.getValue() instanceof List) {
						int listSize = ((List) propertyItem.getValue()).size();
						return (listSize > 0) ? true : false;
					} else {
						return !propertyItem.getValue().equals(defaultValue);
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			throw new IllegalArgumentException(
					"DataObjectImpl.isSet(int propertyIndex) : "
							+ "Invalid property index");
		}
	}

	/**
	 * Unsets the property with the given index: a many-valued property is
	 * cleared, a single-valued property is reset to its default value.
	 */
	public void unset(int propertyIndex) {
		Property property = getProperty(propertyIndex);
		Object defaultValue = property.getDefault();
		if (property != null) {
			PropertyItem item = (PropertyItem) propertyItems
					.get(propertyIndex);
			if (item != null) {
				if (property.isReadOnly())
					throw new UnsupportedOperationException(
							"DataObjectImpl.unset(int): The value of the property cannot be unset, "
									+ "because property.isReadOnly()==true");
				recordChanges(property);
				if (property.isMany()) {
					item.unset();
				} else {
					item.setValue(defaultValue);
				}
			} else {
				throw new IllegalArgumentException(
						"DataObjectImpl.unset(int): No property exist for the specified index position");
			}
		} else {
			throw new IllegalArgumentException(
					"DataObjectImpl.unset(int propertyIndex) : "
							+ "Invalid property index");
		}
	}

	/** Returns the Boolean value of the property with the given index. */
	public boolean getBoolean(int propertyIndex) {
		boolean returnValue = false;
		Type type = null;
		Property property = null;
		if ((property = getProperty(propertyIndex)) != null) {
			type = property.getType();
		}
		Boolean propertyValue = (Boolean) DataConverter.convertAnyTypeData(
				type, (booleanClass == null ? (booleanClass = classForName("java.lang.Boolean"))
						: booleanClass), get(propertyIndex));

		if (propertyValue != null) {
			returnValue = propertyValue.booleanValue();
		}
		return returnValue;
	}

	/** Returns the Byte value of the property with the given index. */
	public byte getByte(int propertyIndex) {
		byte returnValue = 0;
		Type type = null;
		Property property = null;
		if ((property = getProperty(propertyIndex)) != null) {
			type = property.getType();
		}
		Byte propertyValue = (Byte) DataConverter.convertAnyTypeData(type,
				(byteClass == null ? (byteClass = classForName("java.lang.Byte"))
						: byteClass), get(propertyIndex));
		if (propertyValue != null) {
			returnValue = propertyValue.byteValue();
		}
		return returnValue;
	}

	/** Returns the Character value of the property with the given index. */
	public char getChar(int propertyIndex) {
		char returnValue = '\u0000';
		Type type = null;
		Property property = null;
		if ((property = getProperty(propertyIndex)) != null) {
			type = property.getType();
		}
		Character propertyValue = (Character) DataConverter
				.convertAnyTypeData(type, (characterClass == null ? (characterClass = classForName("java.lang.Character"))
						: characterClass), get(propertyIndex));
		if (propertyValue != null) {
			returnValue = propertyValue.charValue();
		}
		return returnValue;
	}

	/** Returns the Double value of the property with the given index. */
	public double getDouble(int propertyIndex) {
		double returnValue = 0.0;
		Type type = null;
		Property property = null;
		if ((property = getProperty(propertyIndex)) != null) {
			type = property.getType();
		}
		Double propertyValue = (Double) DataConverter.convertAnyTypeData(type,
				(doubleClass == null ? (doubleClass = classForName("java.lang.Double"))
						: doubleClass), get(propertyIndex));
		if (propertyValue != null) {
			returnValue = propertyValue.doubleValue();
		}
		return returnValue;
	}

	/** Returns the Float value of the property with the given index. */
	public float getFloat(int propertyIndex) {
		float returnValue = 0.0f;
		Type type = null;
		Property property = null;
		if ((property = getProperty(propertyIndex)) != null) {
			type = property.getType();
		}
		Float propertyValue = (Float) DataConverter.convertAnyTypeData(type,
				(floatClass == null ? (floatClass = classForName("java.lang.Float"))
						: floatClass), get(propertyIndex));
		if (propertyValue != null) {
			returnValue = propertyValue.floatValue();
		}
		return returnValue;
	}

	/** Returns the Integer value of the property with the given index. */
	public int getInt(int propertyIndex) {
		int returnValue = 0;
		Type type = null;
		Property property = null;
		if ((property = getProperty(propertyIndex)) != null) {
			type = property.getType();
		}
		Integer propertyValue = (Integer) DataConverter.convertAnyTypeData(
				type, (integerClass == null ? (integerClass = classForName("java.lang.Integer"))
						: integerClass), get(propertyIndex));
		if (propertyValue != null) {
			returnValue = propertyValue.intValue();
		}
		return returnValue;
	}

	/** Returns the Long value of the property with the given index. */
	public long getLong(int propertyIndex) {
		long returnValue = 0;
		Type type = null;
		Property property = null;
		if ((property = getProperty(propertyIndex)) != null) {
			type = property.getType();
		}
		Long propertyValue = (Long) DataConverter.convertAnyTypeData(type,
				(longClass == null ? (longClass = classForName("java.lang.Long")) : longClass),
				get(propertyIndex));
		if (propertyValue != null) {
			returnValue = propertyValue.longValue();
		}
		return returnValue;
	}

	/** Returns the Short value of the property with the given index. */
	public short getShort(int propertyIndex) {
		short returnValue = 0;
		Type type = null;
		Property property = null;
		if ((property = getProperty(propertyIndex)) != null) {
			type = property.getType();
		}
		Short propertyValue = (Short) DataConverter.convertAnyTypeData(type,
				(shortClass == null ? (shortClass = classForName("java.lang.Short"))
						: shortClass), get(propertyIndex));
		if (propertyValue != null) {
			returnValue = propertyValue.shortValue();
		}
		return returnValue;
	}

	/** Returns the byte[] value of the property with the given index. */
	public byte[] getBytes(int propertyIndex) {
		byte[] returnValue = null;
		Type type = null;
		Property property = null;
		if ((property = getProperty(propertyIndex)) != null) {
			type = property.getType();
		}
		returnValue = (byte[]) DataConverter.convertAnyTypeData(type,
				(byteArrayClass == null ? (byteArrayClass = classForName("[B"))
						: byteArrayClass), get(propertyIndex));
		return returnValue;
	}

	/** Returns the BigDecimal value of the property with the given index. */
	public BigDecimal getBigDecimal(int propertyIndex) {
		BigDecimal returnValue = null;
		Type type = null;
		Property property = null;
		if ((property = getProperty(propertyIndex)) != null) {
			type = property.getType();
		}
		returnValue = (BigDecimal) DataConverter.convertAnyTypeData(type,
				(bigDecimalClass == null ? (bigDecimalClass = classForName("java.math.BigDecimal"))
						: bigDecimalClass), get(propertyIndex));
		return returnValue;
	}

	/** Returns the BigInteger value of the property with the given index. */
	public BigInteger getBigInteger(int propertyIndex) {
		BigInteger returnValue = null;
		Type type = null;
		Property property = null;
		if ((property = getProperty(propertyIndex)) != null) {
			type = property.getType();
		}
		returnValue = (BigInteger) DataConverter.convertAnyTypeData(type,
				(bigIntegerClass == null ? (bigIntegerClass = classForName("java.math.BigInteger"))
						: bigIntegerClass), get(propertyIndex));
		return returnValue;
	}

	/** Returns the DataObject value of the property with the given index. */
	public DataObject getDataObject(int propertyIndex) {
		DataObject returnValue = null;
		Type type = null;
		Property property = null;
		if ((property = getProperty(propertyIndex)) != null) {
			type = property.getType();
		}
		returnValue = (DataObject) DataConverter.convertAnyTypeData(type,
				(dataObjectClass == null ? (dataObjectClass = classForName("commonj.sdo.DataObject"))
						: dataObjectClass), get(propertyIndex));
		return returnValue;
	}

	/** Returns the Date value of the property with the given index. */
	public Date getDate(int propertyIndex) {
		Date returnValue = null;
		Type type = null;
		Property property = null;
		if ((property = getProperty(propertyIndex)) != null) {
			type = property.getType();
		}
		returnValue = (Date) DataConverter.convertAnyTypeData(type,
				(dateClass == null ? (dateClass = classForName("java.util.Date")) : dateClass),
				get(propertyIndex));

		return returnValue;
	}

	/** Returns the String value of the property with the given index. */
	public String getString(int propertyIndex) {
		String returnValue = null;
		Type type = null;
		Property property = null;
		if ((property = getProperty(propertyIndex)) != null) {
			type = property.getType();
		}
		returnValue = (String) DataConverter.convertAnyTypeData(type,
				(stringClass == null ? (stringClass = classForName("java.lang.String"))
						: stringClass), get(propertyIndex));

		return returnValue;
	}

	/** Returns the List value of the property with the given index. */
	public List getList(int propertyIndex) {
		return (List) get(propertyIndex);
	}

	/** Returns the Sequence value of the property with the given index. */
	public Sequence getSequence(int propertyIndex) {
		return (Sequence) get(propertyIndex);
	}

	/**
	 * Sets the Boolean value of the property with the given index to the given
	 * value. This has the same effect as calling set(index, new
	 * Boolean(value)).
	 */
	public void setBoolean(int propertyIndex, boolean value) {
		set(propertyIndex, new Boolean(value));
	}

	/**
	 * Sets the Byte value of the property with the given index to the given
	 * value. This has the same effect as calling set(index, new Byte(value)).
	 */
	public void setByte(int propertyIndex, byte value) {
		set(propertyIndex, new Byte(value));
	}

	/**
	 * Sets the Character value of the property with the given index to the
	 * given value. This has the same effect as calling set(index, new
	 * Character(value)).
	 */
	public void setChar(int propertyIndex, char value) {
		this.set(propertyIndex, new Character(value));
	}

	/**
	 * Sets the Double value of the property with the given index to the given
	 * value. This has the same effect as calling set(index, new Double(value)).
	 */
	public void setDouble(int propertyIndex, double value) {
		this.set(propertyIndex, new Double(value));
	}

	/**
	 * Sets the Float value of the property with the given index to the given
	 * value. This has the same effect as calling set(index, new Float(value)).
	 */
	public void setFloat(int propertyIndex, float value) {
		this.set(propertyIndex, new Float(value));
	}

	/**
	 * Sets the Integer value of the property with the given index to the given
	 * value. This has the same effect as calling set(index, new Integer(value)).
	 */
	public void setInt(int propertyIndex, int value) {
		this.set(propertyIndex, new Integer(value));
	}

	/**
	 * Sets the Long value of the property with the given index to the given
	 * value. This has the same effect as calling set(index, new Long(value)).
	 */
	public void setLong(int propertyIndex, long value) {
		this.set(propertyIndex, new Long(value));
	}

	/**
	 * Sets the Short value of the property with the given index to the given
	 * value. This has the same effect as calling set(index, new Short(value)).
	 */
	public void setShort(int propertyIndex, short value) {
		this.set(propertyIndex, new Short(value));
	}

	/**
	 * Sets the byte[] value of the property with the given index to the given
	 * value. This has the same effect as calling set(index, value).
	 */
	public void setBytes(int propertyIndex, byte[] bytes) {
		this.set(propertyIndex, bytes);
	}

	/**
	 * Sets the BigInteger value of the property with the given index to the
	 * given value. This has the same effect as calling set(index, value).
	 */
	public void setBigInteger(int propertyIndex, BigInteger value) {
		this.set(propertyIndex, value);
	}

	/**
	 * Sets the BigDecimal value of the property with the given index to the
	 * given value. This has the same effect as calling set(index, value).
	 */
	public void setBigDecimal(int propertyIndex, BigDecimal value) {
		this.set(propertyIndex, value);
	}

	/**
	 * Sets the DataObject value of the property with the given index to the
	 * given value. This has the same effect as calling set(index, value).
	 */
	public void setDataObject(int propertyIndex, DataObject dataObject) {
		this.set(propertyIndex, dataObject);
	}

	/**
	 * Sets the Date value of the property with the given index to the given
	 * value. This has the same effect as calling set(index, value).
	 */
	public void setDate(int propertyIndex, Date date) {
		this.set(propertyIndex, date);
	}

	/**
	 * Sets the String value of the property with the given index to the given
	 * value. This has the same effect as calling set(index, value).
	 */
	public void setString(int propertyIndex, String value) {
		this.set(propertyIndex, value);
	}

	/**
	 * Sets the List value of the property with the given index to the given
	 * value. This has the same effect as calling set(index, value).
	 */
	public void setList(int propertyIndex, List list) {
		this.set(propertyIndex, list);
	}

	/** Returns the value of the property. */
	public Object get(Property property) {
		Object value = null;
		if (property != null) {
			PropertyItem propertyItem = getPropertyItem(property.getName(),
					((PropertyImpl) property).getPropertyTargetNamespace());
			if (propertyItem != null) {
				value = propertyItem.getValue();
			}
		}
		return value;
	}

	/** Sets the value of the property to the given value. */
	public void set(Property property, Object value) {
		if (property == null)
			return;

		if (property.isReadOnly())
			throw new UnsupportedOperationException(
					"DataObjectImpl.set(Property, Object): The value of the property cannot be set, "
							+ "because property.isReadOnly()==true");
		if (property.isMany() && (value != null) && (value instanceof List) == false)
			throw new IllegalArgumentException(
					"Property is many valued and the expected value should be of type java.util.List");

		recordChanges(property);

		if (property.isMany() == false) {
			value = DataConverter.convertAnyTypeData(property.getType(),
					property.getType().getInstanceClass(), value);
		}

		PropertyItem propertyItem = getPropertyItem(property.getName(),
				((PropertyImpl) property).getPropertyTargetNamespace());
		if (propertyItem == null) {
			propertyItem = new PropertyItem(property, this);
			propertyItem.setValue(value);
			propertyItems.add(propertyItem);
			if (property != null && (property.isOpenContent() || type.isOpen()))
				addInstanceProperty(property);
		} else {
			propertyItem.setValue(value);
		}
		if (value != null && value instanceof DataObjectImpl) {
			((DataObjectImpl) value).containerDataObject = this;
			((DataObjectImpl) value).containmentProperty = property;
		}
	}

	/**
	 * Reports the current value of the property to the change recorder, if
	 * there is one and the value is not null.
	 */
	private void recordChanges(Property property) {
		if (changeRecorder_ != null) {
			Object oldValue = this.get(property);
			if (oldValue != null) {
				changeRecorder_.dataObjectSettingChanged(this, property,
						oldValue);
			}
		}
	}

	/** Returns true if the value of the property is set. */
	public boolean isSet(Property property) {
		if (property == null)
			return false;
		Object defaultValue = property.getDefault();
		PropertyItem propertyItem = getPropertyItem(property.getName(),
				((PropertyImpl) property).getPropertyTargetNamespace());
		if (propertyItem != null) {
			if (propertyItem.getValue() != null) {
				if (property.isMany()
						&& propertyItem.getValue() instanceof List) {
					int listSize = ((List) propertyItem.getValue()).size();
					return (listSize > 0) ? true : false;
				} else {
					return !propertyItem.getValue().equals(defaultValue);
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Unsets the property: a many-valued property is cleared, a single-valued
	 * property is reset to its default value.
	 */
	public void unset(Property property) {
		if (property == null)
			return;
		if (property.isReadOnly())
			throw new UnsupportedOperationException(
					"DataObjectImpl.unset(Property): The value of the property cannot be unset, "
							+ "because property.isReadOnly()==true");
		Object defaultValue = property.getDefault();
		recordChanges(property);
		PropertyItem propertyItem = getPropertyItem(property.getName(),
				((PropertyImpl) property).getPropertyTargetNamespace());
		if (propertyItem != null) {
			if (property.isMany()) {
				propertyItem.unset();
			} else {
				propertyItem.setValue(defaultValue);
			}
		}
	}

	/** Returns the Boolean value of the property. */
	public boolean getBoolean(Property property) {
		boolean returnValue = false;
		Type type = null;
		if (property != null) {
			type = property.getType();
		}
		Boolean propertyValue;
		propertyValue = (Boolean) DataConverter.convertAnyTypeData(type,
				(booleanClass == null ? (booleanClass = classForName("java.lang.Boolean"))
						: booleanClass), get(property));
		if (propertyValue != null) {
			returnValue = propertyValue.booleanValue();
		}
		return returnValue;
	}

	/** Returns the Byte value of the property. */
	public byte getByte(Property property) {
		byte returnValue = 0;
		Type type = null;
		if (property != null) {
			type = property.getType();
		}
		Byte propertyValue = (Byte) DataConverter.convertAnyTypeData(type,
				(byteClass == null ? (byteClass = classForName("java.lang.Byte"))
						: byteClass), get(property));
		if (propertyValue != null) {
			returnValue = propertyValue.byteValue();
		}
		return returnValue;
	}

	/** Returns the Character value of the property. */
	public char getChar(Property property) {
		char returnValue = '\u0000';
		Type type = null;
		if (property != null) {
			type = property.getType();
		}
		Character propertyValue = (Character) DataConverter
				.convertAnyTypeData(type, (characterClass == null ? (characterClass = classForName("java.lang.Character"))
						: characterClass), get(property));
		if (propertyValue != null) {
			returnValue = propertyValue.charValue();
		}
		return returnValue;
	}

	/** Returns the Double value of the property. */
	public double getDouble(Property property) {
		double returnValue = 0.0;
		Type type = null;
		if (property != null) {
			type = property.getType();
		}
		Double propertyValue = (Double) DataConverter.convertAnyTypeData(type,
				(doubleClass == null ? (doubleClass = classForName("java.lang.Double"))
						: doubleClass), get(property));
		if (propertyValue != null) {
			returnValue = propertyValue.doubleValue();
		}
		return returnValue;
	}

	/** Returns the Float value of the property. */
	public float getFloat(Property property) {
		float returnValue = 0.0f;
		Type type = null;
		if (property != null) {
			type = property.getType();
		}
		Float propertyValue = (Float) DataConverter.convertAnyTypeData(type,
				(floatClass == null ? (floatClass = classForName("java.lang.Float"))
						: floatClass), get(property));
		if (propertyValue != null) {
			returnValue = propertyValue.floatValue();
		}
		return returnValue;
	}

	/** Returns the Integer value of the property. */
	public int getInt(Property property) {
		int returnValue = 0;
		Type type = null;
		if (property != null) {
			type = property.getType();
		}
		Integer propertyValue = (Integer) DataConverter.convertAnyTypeData(
				type, (integerClass == null ? (integerClass = classForName("java.lang.Integer"))
						: integerClass), get(property));
		if (propertyValue != null) {
			returnValue = propertyValue.intValue();
		}
		return returnValue;
	}

	/** Returns the Long value of the property. */
	public long getLong(Property property) {
		long returnValue = 0L;
		Type type = null;
		if (property != null) {
			type = property.getType();
		}
		Long propertyValue = (Long) DataConverter.convertAnyTypeData(type,
				(longClass == null ? (longClass = classForName("java.lang.Long")) : longClass),
				get(property));
		if (propertyValue != null) {
			returnValue = propertyValue.longValue();
		}
		return returnValue;
	}

	/** Returns the Short value of the property. */
	public short getShort(Property property) {
		short returnValue = 0;
		Type type = null;
		if (property != null) {
			type = property.getType();
		}
		Short propertyValue = (Short) DataConverter.convertAnyTypeData(type,
				(shortClass == null ? (shortClass = classForName("java.lang.Short"))
						: shortClass), get(property));
		if (propertyValue != null) {
			returnValue = propertyValue.shortValue();
		}
		return returnValue;
	}

	/** Returns the byte[] value of the property. */
	public byte[] getBytes(Property property) {
		byte[] returnValue = null;
		Type type = null;
		if (property != null) {
			type = property.getType();
		}
		returnValue = (byte[]) DataConverter.convertAnyTypeData(type,
				(byteArrayClass == null ? (byteArrayClass = classForName("[B"))
						: byteArrayClass), get(property));
		return returnValue;
	}

	/** Returns the BigDecimal value of the property. */
	public BigDecimal getBigDecimal(Property property) {
		BigDecimal returnValue = null;
		Type type = null;
		if (property != null) {
			type = property.getType();
		}
		returnValue = (BigDecimal) DataConverter.convertAnyTypeData(type,
				(bigDecimalClass == null ? (bigDecimalClass = classForName("java.math.BigDecimal"))
						: bigDecimalClass), get(property));
		return returnValue;
	}

	/** Returns the BigInteger value of the property. */
	public BigInteger getBigInteger(Property property) {
		BigInteger returnValue = null;
		Type type = null;
		if (property != null) {
			type = property.getType();
		}
		returnValue = (BigInteger) DataConverter.convertAnyTypeData(type,
				(bigIntegerClass == null ? (bigIntegerClass = classForName("java.math.BigInteger"))
						: bigIntegerClass), get(property));
		return returnValue;
	}

	/** Returns the DataObject value of the property. */
	public DataObject getDataObject(Property property) {
		DataObject returnValue = null;
		Type type = null;
		if (property != null) {
			type = property.getType();
		}
		returnValue = (DataObject) DataConverter.convertAnyTypeData(type,
				(dataObjectClass == null ? (dataObjectClass = classForName("commonj.sdo.DataObject"))
						: dataObjectClass), get(property));
		return returnValue;
	}

	/** Returns the Date value of the property. */
	public Date getDate(Property property) {
		Date returnValue = null;
		Type type = null;
		if (property != null) {
			type = property.getType();
		}
		returnValue = (Date) DataConverter.convertAnyTypeData(type,
				(dateClass == null ? (dateClass = classForName("java.util.Date")) : dateClass),
				get(property));
		return returnValue;

	}

	/** Returns the String value of the property. */
	public String getString(Property property) {
		String returnValue = null;
		Type type = null;
		if (property != null) {
			type = property.getType();
		}
		returnValue = (String) DataConverter.convertAnyTypeData(type,
				(stringClass == null ? (stringClass = classForName("java.lang.String"))
						: stringClass), get(property));
		return returnValue;
	}

	/** Returns the List value of the property. */
	public List getList(Property property) {
		return (List) get(property);
	}

	/** Returns the Sequence value of the property. */
	public Sequence getSequence(Property property) {
		return (Sequence) get(property);
	}

	/**
	 * Sets the Boolean value of the property to the given value. This has the
	 * same effect as calling set(property, new Boolean(value)).
	 */
	public void setBoolean(Property property, boolean value) {
		if (property == null)
			return;
		if (property.isMany()) {
			if (getList(property) != null) {
				getList(property).add(new Boolean(value));
			} else {
				List values = new ArrayList();
				values.add(new Boolean(value));
				set(property, values);
			}
		} else {
			this.set(property, new Boolean(value));
		}
	}

	/**
	 * Sets the Byte value of the property to the given value. This has the same
	 * effect as calling set(property, new Byte(value)).
	 */
	public void setByte(Property property, byte value) {
		if (property == null)
			return;
		if (property.isMany()) {
			if (getList(property) != null) {
				getList(property).add(new Byte(value));
			} else {
				List values = new ArrayList();
				values.add(new Byte(value));
				set(property, values);
			}
		} else {
			this
					.set(property, new Byte(value));
		}
	}

	/**
	 * Sets the Character value of the property to the given value. This has
	 * the same effect as calling set(property, new Character(value)).
	 */
	public void setChar(Property property, char value) {
		if (property == null)
			return;
		if (property.isMany()) {
			if (getList(property) != null) {
				getList(property).add(new Character(value));
			} else {
				List values = new ArrayList();
				values.add(new Character(value));
				set(property, values);
			}
		} else {
			this.set(property, new Character(value));
		}
	}

	/**
	 * Sets the Double value of the property to the given value. This has the
	 * same effect as calling set(property, new Double(value)).
	 */
	public void setDouble(Property property, double value) {
		if (property == null)
			return;
		if (property.isMany()) {
			if (getList(property) != null) {
				getList(property).add(new Double(value));
			} else {
				List values = new ArrayList();
				values.add(new Double(value));
				set(property, values);
			}
		} else {
			this
					.set(property, new Double(value));
		}
	}

	/**
	 * Sets the Float value of the property to the given value. This has the
	 * same effect as calling set(property, new Float(value)).
	 */
	public void setFloat(Property property, float value) {
		if (property == null)
			return;
		if (property.isMany()) {
			if (getList(property) != null) {
				getList(property).add(new Float(value));
			} else {
				List values = new ArrayList();
				values.add(new Float(value));
				set(property, values);
			}
		} else {
			this.set(property, new Float(value));
		}
	}

	/**
	 * Sets the Integer value of the property to the given value. This has the
	 * same effect as calling set(property, new Integer(value)).
	 */
	public void setInt(Property property, int value) {
		if (property == null)
			return;
		if (property.isMany()) {
			if (getList(property) != null) {
				getList(property).add(new Integer(value));
			} else {
				List values = new ArrayList();
				values.add(new Integer(value));
				set(property, values);
			}
		} else {
			this.set(property, new Integer(value));
		}
	}

	/**
	 * Sets the Long value of the property to the given value. This has the same
	 * effect as calling set(property, new Long(value)).
	 */
	public void setLong(Property property, long value) {
		if (property == null)
			return;
		if (property.isMany()) {
			if (getList(property) != null) {
				getList(property).add(new Long(value));
			} else {
				List values = new ArrayList();
				values.add(new Long(value));
				set(property, values);
			}
		} else {
			this.set(property, new Long(value));
		}
	}

	/**
	 * Sets the Short value of the property to the given value. This has the
	 * same effect as calling set(property, new Short(value)).
	 */
	public void setShort(Property property, short value) {
		if (property == null)
			return;
		if (property.isMany()) {
			if (getList(property) != null) {
				getList(property).add(new Short(value));
			} else {
				List values = new ArrayList();
				values.add(new Short(value));
				set(property, values);
			}
		} else {
			this.set(property, new Short(value));
		}
	}

	/**
	 * Sets the byte[] value of the property to the given value. This has the
	 * same effect as calling set(property, value).
	 */
	public void setBytes(Property property, byte[] bytes) {
		if (property == null)
			return;
		if (property.isMany()) {
			if (getList(property) != null) {
				getList(property).add(bytes);
			} else {
				List values = new ArrayList();
				values.add(bytes);
				set(property, values);
			}
		} else {
			this.set(property, bytes);
		}
	}

	/**
	 * Sets the BigDecimal value of the property to the given value. This has
	 * the same effect as calling set(property, value).
	 */
	public void setBigDecimal(Property property, BigDecimal value) {
		if (property == null)
			return;
		if (property.isMany()) {
			if (getList(property) != null) {
				getList(property).add(value);
			} else {
				List values = new ArrayList();
				values.add(value);
				set(property, values);
			}
		} else {
			this.set(property, value);
		}
	}

	/**
	 * Sets the BigInteger value of the property to the given value. This has
	 * the same effect as calling set(property, value).
	 */
	public void setBigInteger(Property property, BigInteger value) {
		if (property == null)
			return;
		if (property.isMany()) {
			if (getList(property) != null) {
				getList(property).add(value);
			} else {
				List values = new ArrayList();
				values.add(value);
				set(property, values);
			}
		} else {
			this.set(property, value);
		}
	}

	/**
	 * Sets the DataObject value of the property to the given value. This has the
	 * same effect as calling set(property, value).
	 */
	public void setDataObject(Property property, DataObject dataObject) {
		if (property == null)
			return;
		if (property.isMany()) {
			if (getList(property) != null) {
				getList(property).add(dataObject);
			} else {
				List values = new ArrayList();
				values.add(dataObject);
				set(property, values);
			}
		} else {
			this.set(property, dataObject);
		}
	}

	/**
	 * Sets the Date value of the property to the given value. This has the same
	 * effect as calling set(property, value).
	 */
	public void setDate(Property property, Date date) {
		if (property == null)
			return;
		if (property.isMany()) {
			if (getList(property) != null) {
				getList(property).add(date);
			} else {
				List values = new ArrayList();
				values.add(date);
				set(property, values);
			}
		} else {
			this.set(property, date);
		}
	}

	/**
	 * Sets the String value of the property to the given value. This has the
	 * same effect as calling set(property, value).
	 */
	public void setString(Property property, String value) {
		if (property == null)
			return;
		if (property.isMany()) {
			if (getList(property) != null) {
				getList(property).add(value);
			} else {
				List values = new ArrayList();
				values.add(value);
				set(property, values);
			}
		} else {
			this.set(property, value);
		}
	}

	/**
	 * Sets the List value of the property to the given value. This has the same
	 * effect as calling set(property, value).
	 */
	public void setList(Property property, List list) {
		if (property == null)
			return;
		this.set(property, list);
	}

	/**
	 * Creates a new data object and associates it with this data object via
	 * the containment property with the given name. The new data object's
	 * type is determined from the property metadata.
	 */
	public DataObject createDataObject(String path) {
		DataObject dataObject = null;
		if (path == null) {
			return dataObject;
		}
		Property property = type.getProperty(path);
		if (property != null && property.isContainment()) {
			dataObject = createDataObject(property.getType(), this, property);
			if (property.isMany()) {
				if (getList(property) != null) {
					getList(property).add(dataObject);
				} else {
					List valueList = new ArrayList();
					valueList.add(dataObject);
					set(property, valueList);
				}
			} else {
				set(property, dataObject);
			}

			return dataObject;
		}
		return dataObject;
	}

	/**
	 * Creates a new data object and associates it with this data object via
	 * the containment property with the given index. The new data object's
	 * type is determined from the property metadata.
	 */
	public DataObject createDataObject(int propertyIndex) {
		DataObject dataObject = null;
		PropertyItem item = (PropertyItem) propertyItems.get(propertyIndex);
		if (item != null) {
			Property property = item.getProperty();
			if (property != null && property.isContainment()) {
				dataObject = createDataObject(property.getType(), this,
						property);
				if (property.isMany()) {
					if (getList(property) != null) {
						getList(property).add(dataObject);
					} else {
						List valueList = new ArrayList();
						valueList.add(dataObject);
						set(property, valueList);
					}
				} else {
					set(property, dataObject);
				}
				return dataObject;
			}
			return dataObject;
		} else {
			throw new IllegalArgumentException(
					"DataObjectImpl.createDataObject(int propertyIndex) : "
							+ "invalid property index");
		}
	}

	/**
	 * Creates a new data object and associates it with this data object via
	 * the given containment property. The new data object's type is
	 * determined from the property metadata.
	 */
	public DataObject createDataObject(Property property) {
		DataObject dataObject = null;
		if (property == null) {
			return dataObject;
		}
		Property prop = this.type.getProperty(property.getName());
		if ((prop != null && prop.isContainment())
				|| (getType().isOpen() && property.isContainment())) {
			dataObject = createDataObject(property.getType(), this, property);
			if (property.isMany()) {
				if (getList(property) != null) {
					getList(property).add(dataObject);
				} else {
					List valueList = new ArrayList();
					valueList.add(dataObject);
					set(property, valueList);
				}
			} else {
				set(property, dataObject);
			}
			return dataObject;
		} else {
			throw new IllegalArgumentException(
					"DataObjectImpl.createDataObject(Property property) : "
							+ "invalid property");
		}
	}

	/**
	 * Creates a new data object with the given namespace URI and type name and
	 * associates it with this data object via the containment property with
	 * the given name.
	 */
	public DataObject createDataObject(String propertyName,
			String namespaceURI, String typeName) {
		DataObject dataObject = null;
		if (propertyName == null) {
			return dataObject;
		}

		Property property = this.type.getProperty(propertyName);

		Type type = ((AbstractTypeImpl) this.getType()).getTypeRegistry()
				.getType(namespaceURI, typeName);

		if (property != null && property.isContainment() && type != null) {

			dataObject = createDataObject(type, this, property);
			if (property.isMany()) {
				if (getList(property) != null) {
					getList(property).add(dataObject);
				} else {
					List valueList = new ArrayList();
					valueList.add(dataObject);
					set(property, valueList);
				}
			} else {
				set(property, dataObject);
			}
			return dataObject;
		} else {
			return dataObject;
		}

	}

	/**
	 * Creates a new data object with the given namespace URI and type name and
	 * associates it with this data object via the containment property with
	 * the given index.
	 */
	public DataObject createDataObject(int propertyIndex, String namespaceURI,
			String typeName) {
		DataObject dataObject = null;
		Property property = ((PropertyItem) propertyItems.get(propertyIndex))
				.getProperty();
		Type type = ((AbstractTypeImpl) this.getType()).getTypeRegistry()
				.getType(namespaceURI, typeName);

		if (property != null && property.isContainment() && type != null) {

			dataObject = createDataObject(type, this, property);
			if (property.isMany()) {
				if (getList(property) != null) {
					getList(property).add(dataObject);
				} else {
					List valueList = new ArrayList();
					valueList.add(dataObject);
					set(property, valueList);
				}
			} else {
				set(property, dataObject);
			}
			return dataObject;
		} else {
			return dataObject;
		}

	}

	/**
	 * Creates a new data object with the given type and associates it with
	 * this data object via the given containment property.
	 */
	public DataObject createDataObject(Property property, Type type) {
		DataObject dataObject = null;
		if (property != null && type != null) {
			Property prop = this.type.getProperty(property.getName());
			if (((prop != null && prop.isContainment())
					|| (getType().isOpen() && property.isContainment()))
					&& type != null) {
				dataObject = createDataObject(type, this, property);

				if (property.isMany()) {
					if (getList(property) != null) {
						getList(property).add(dataObject);
					} else {
						List valueList = new ArrayList();
						valueList.add(dataObject);
						set(property, valueList);
					}
				} else {
					set(property, dataObject);
				}

				return dataObject;
			} else {
				return dataObject;
			}
		} else {
			return dataObject;
		}
	}

	/**
	 * Detaches this data object from its container (unless its containment
	 * property is read-only) and unsets the values of each of its writable
	 * properties.
	 */
	public void delete() {
		if (containmentProperty != null && !containmentProperty.isReadOnly()) {
			if (changeRecorder_ != null) {
				changeRecorder_.dataObjectDeleted(this);
			}
			detach();
		}
		List properties = type.getProperties();
		if (instanceProperties.size() > 0) {
			properties.addAll(instanceProperties);
		}
		for (Iterator i = properties.iterator(); i.hasNext();) {
			Property property = (Property) i.next();
			if (!property.isReadOnly()) {
				unset(property);
			}
		}

	}

	/** Returns the container of this data object. */
	public DataObject getContainer() {
		return containerDataObject;
	}

	/** Returns the containment property of this data object. */
	public Property getContainmentProperty() {
		return containmentProperty;
	}

	/** Sets the containment property of this data object. */

	protected void setContainmentProperty(Property property) {
		containmentProperty = property;
	}

	/** Not supported by this implementation. */
	public DataGraph getDataGraph() {
		throw new UnsupportedOperationException();
	}

	/** Returns the type of this data object. */
	public Type getType() {
		return type;
	}

	/** Returns the sequence of this data object. */
	public Sequence getSequence() {
		return sequence;
	}

	/**
	 * Returns the properties of this data object's type together with the
	 * instance specific properties added to this data object.
	 */
	public List getInstanceProperties() {
		List properties = getType().getProperties();
		if (instanceProperties.size() > 0) {
			properties.addAll(instanceProperties);
		}
		return properties;
	}

	/**
	 * Returns the Property with the given name or null if there is no matching
	 * property.
	 */
	public Property getProperty(String path) {
		if (path == null) {
			return null;
		}
		Property property = getType().getProperty(path);
		if (property == null) {
			property = getPropertyFromList(path);
		}
		return property;
	}

	/**
	 * Returns the Property with the given name and namespaceURI or null if
	 * there is no matching property.
	 */
	public Property getProperty(String path, String namespaceURI) {
		if (path == null) {
			return null;
		}
		Property property = ((AbstractTypeImpl)getType()).getProperty(path, namespaceURI);
		if (property == null) {
			property = getPropertyFromList(path, namespaceURI);
		}
		return property;
	}

	/**
	 * Returns the Property with the given index; throws
	 * IllegalArgumentException if the index is out of range.
	 */
	public Property getProperty(int index) {
		List property = type.getProperties();
		Property prop = null;
		if (property != null) {
			if (index >= 0 && index < property.size()) {
				prop = (Property) property.get(index);
				return prop;
			}
		}
		throw new IllegalArgumentException(
				"DataObjectImpl.getProperty(int propertyIndex) : "
						+ "Invalid property index");
	}

	/**
	 * Returns the root DataObject for this DataObject. If this DataObject has
	 * no container then the return value is this DataObject.
	 */
	public DataObject getRootObject() {
		if (containerDataObject != null)
			return containerDataObject.getRootObject();
		else
			return this;
	}

	/**
	 * Returns the ChangeSummary of this DataObject, which is the one of its
	 * root object when it has a container.
	 */
	public ChangeSummary getChangeSummary() {
		if (containerDataObject != null)
			return containerDataObject.getRootObject().getChangeSummary();
		else
			return changeSummary_;
	}

	/**
	 * Removes this data object from its container and clears its container
	 * and containment property.
	 */
	public void detach() {
		if (getContainmentProperty() != null
				&& getContainmentProperty().isReadOnly())
			throw new UnsupportedOperationException(
					"DataObjectImpl.detach() : "
							+ "This dataObject cannot be detached, "
							+ "because this.getContainmentProperty().isReadOnly()==true");
		if (containerDataObject != null) {
			if (getContainmentProperty().isMany()) {
				if (getContainer().getList(getContainmentProperty()) != null) {
					if (changeRecorder_ != null)
						changeRecorder_.dataObjectSettingChanged(getContainer(),
								getContainmentProperty(), getContainer()
										.getList(getContainmentProperty()));
					getContainer().getList(getContainmentProperty()).remove(
							this);
				}
			} else {
				getContainer().unset(getContainmentProperty());
			}
			containerDataObject = null;
			containmentProperty = null;
		}
	}

	/**
	 * Returns the property of this data object with the given name, looking
	 * at the type first and then at the instance properties, or null if there
	 * is no matching property.
	 */
	public Property getInstanceProperty(String path) {
		if (path == null) {
			return null;
		}
		Property property = getType().getProperty(path);
		if (property == null) {
			property = getPropertyFromList(path);
		}
		return property;
	}

	/**
	 * Returns the property of this data object with the given name and
	 * namespaceURI, looking at the type first and then at the instance
	 * properties, or null if there is no matching property.
	 */
	public Property getInstanceProperty(String path, String namespaceURI) {
		if (path == null) {
			return null;
		}
		Property property = ((AbstractTypeImpl)getType()).getProperty(path, namespaceURI);
		if (property == null) {
			property = getPropertyFromList(path, namespaceURI);
		}
		return property;
	}

	protected PropertyItem getPropertyItem(String name, String namespaceURI) {
		if (name == null) {
			return null;
		}
		for (Iterator i = propertyItems.iterator(); i.hasNext();) {
			PropertyItem item = (PropertyItem) i.next();
			if (name.equals((item.getProperty()).getName()))
				if (namespaceURI == null ? ((PropertyImpl) item.getProperty())
						.getPropertyTargetNamespace() == null : namespaceURI
						.equals(((PropertyImpl) item.getProperty())
								.getPropertyTargetNamespace())) {
					return item;
				}
		}
		return null;
	}

	protected void addInstanceProperty(Property property) {
		if (property == null)
			return;
		if (getType().isOpen() && !getType().getProperties().contains(property)) {
			instanceProperties.add(property);
		}
	}

	protected List getPropertyItems() {
		return propertyItems;
	}

	protected String getPrefix() {
		return prefix;
	}

	protected void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	/**
	 * Returns the DataObject that the path before its last step leads to
	 * (through SDOXPathEvaluator), or null when the path is a bare property
	 * name or leads to no DataObject.
	 */
	private DataObject pathOwner(String path) {
		if (path == null
				|| (path.indexOf("/") == -1 && !path.startsWith("@")))
			return null;
		Object owner = SDOXPathEvaluator.evaluate(
				path.substring(0, path.lastIndexOf("/") + 1), this);
		return (owner instanceof DataObject) ? (DataObject) owner : null;
	}

	/** Returns the last step of the path, without its "@". */
	private static String lastStep(String path) {
		String step = path.substring(path.lastIndexOf("/") + 1);
		return step.startsWith("@") ? step.substring(1) : step;
	}

	protected Property getPropertyFromList(String path) {
		Property property = null;
		if (getInstanceProperties() != null) {
			for (Iterator it = getInstanceProperties().iterator(); it
					.hasNext();) {
				Property instProperty = (Property) it.next();
				if (instProperty.getName().equals(path)) {
					property = instProperty;
				}
			}
		}
		return property;
	}

	protected Property getPropertyFromList(String path, String namespaceURI) {
		Property property = null;
		if (getInstanceProperties() != null) {
			for (Iterator it = getInstanceProperties().iterator(); it
					.hasNext();) {
				Property instProperty = (Property) it.next();
				if (instProperty.getName().equals(path)) {
					if (namespaceURI == null ? ((PropertyImpl) instProperty)
							.getPropertyTargetNamespace() == null : namespaceURI
							.equals(((PropertyImpl) instProperty)
									.getPropertyTargetNamespace())) {
						property = instProperty;
					}
				}
			}
		}
		return property;
	}

	protected void updateDataObject(Type type) {
		this.type = type;
		for (Iterator i = this.type.getProperties().iterator(); i.hasNext();) {
			PropertyImpl property = (PropertyImpl) i.next();
			PropertyItem propertyItem = getPropertyItem(property.getName(),
					property.getPropertyTargetNamespace());
			if (propertyItem == null) {
				PropertyItem newPropertyItem = new PropertyItem(property, this);
				propertyItems.add(newPropertyItem);
			} else {
				propertyItem.setProperty(property);
			}
		}

		if (this.type.isSequenced()) {
			sequence = new SequenceImpl(this);
		}
	}

	/**
	 * Sets the instance class of this data object's type, if not null.
	 */
	public void setInstanceClass(Class instanceClass) {
		if (instanceClass != null)
			((AbstractTypeImpl) this.type).instanceClass = instanceClass;
	}
	
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		buf.append("\n");
		buf.append("(type:");
		buf.append(this.getType());
		buf.append(")");
		buf.append("\n");
		buf.append("(container:");
		buf.append(this.containerDataObject);
		buf.append(")");
		buf.append("\n");
		buf.append("(containmentProperty:");
		buf.append(this.containmentProperty);
		buf.append(")");
		buf.append("\n");
		return buf.toString();
	}
	static Class booleanClass;
	static Class byteClass;
	static Class characterClass;
	static Class doubleClass;
	static Class floatClass;
	static Class integerClass;
	static Class longClass;
	static Class shortClass;
	static Class byteArrayClass;
	static Class bigDecimalClass;
	static Class bigIntegerClass;
	static Class dataObjectClass;
	static Class dateClass;
	static Class stringClass;

	static Class classForName(String className) {
	    try {
	    	return Class.forName(className);
	    } catch (ClassNotFoundException e) {
	    	throw new NoClassDefFoundError(e.getMessage());
	    }
	}    

}
