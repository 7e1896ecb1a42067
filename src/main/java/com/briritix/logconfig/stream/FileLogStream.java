/*
 * Holds the settings of one log stream that writes to a named file or to a standard terminal
 * stream, and converts them to and from a DOM element. readXML walks the element's log-file,
 * log-event and log-audit children and fills three helpers: FileProperties for the target and
 * rollover, LogFieldProperties for fields and dates, and AuditLogSettings for audit types and
 * keys. writeXML emits the same children back. Minute counts are split into a count and a unit on
 * read and multiplied back on write. getDefaultValue, the copy constructor,
 * setValuesFromAnotherStream and makeStreamSimilar build or merge streams without sharing the
 * three helper objects.
 */
package com.briritix.logconfig.stream;

import com.briritix.logconfig.AuditLogSettings;
import com.briritix.logconfig.EventLogSettings;
import com.briritix.logconfig.BriritixFacilities;
import com.briritix.logconfig.BriritixFacilities.LEVEL_TYPES;
import com.briritix.logconfig.LogUtils;
import com.briritix.logconfig.LogUtils.ACTION;
import com.briritix.logconfig.stream.FileProperties.FILEOPTIONS;
import com.briritix.logconfig.stream.FileProperties.INTERVAL;
import com.briritix.logconfig.stream.FileProperties.TTY_STREAM;
import com.briritix.logconfig.stream.LogFieldProperties.DATEOPTIONS;
import com.briritix.logconfig.stream.LogFieldProperties.LOGFIELDS;
import com.briritix.logconfig.stream.LogFieldProperties.TIMEFORMATS;
import com.briritix.util.BriritixUtil;

import java.util.Collection;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Text;

public class FileLogStream extends BaseLogStream {

  /**
   * Decides which of the event and audit sections writeXML emits; the description text is what
   * toString and getTypeFromDesc use.
   */
  public static enum FILE_STREAM_TYPES {
    AUDITS_AND_EVENTS("Audits and Events"), AUDITS("Audits"), EVENTS("Events");
    private String description;

    FILE_STREAM_TYPES(String description) {
      this.description = description;
    }

    public String getDescriptionText() {
      return description;
    }

    @Override
    public String toString() {
      return description;
    }

    /**
     * Matching is exact and case-sensitive; an unmatched or null description falls back to EVENTS
     * rather than failing.
     */
    public static FILE_STREAM_TYPES getTypeFromDesc(String description) {
      for (FILE_STREAM_TYPES actType : FILE_STREAM_TYPES.values()) {
        if (actType.getDescriptionText().equals(description)) {
          return actType;
        }
      }
      return EVENTS;
    }
  }

  /**
   * Starts as AUDITS_AND_EVENTS, and readXML narrows it only when exactly one of the event and
   * audit sections was found.
   */
  private FILE_STREAM_TYPES fileStreamSubType =
      FILE_STREAM_TYPES.AUDITS_AND_EVENTS;
  private FileProperties fileField;
  private LogFieldProperties logFields;
  /**
   * Set from the clear="yes" attribute and written back as that attribute.
   */
  private boolean isOverride = false;
  private AuditLogSettings audits;



  public FileLogStream(String streamName, STREAMTYPES streamType,
      LogUtils.APPLICATIONTYPE appType, LEVEL_TYPES logLevel) {
    this(streamName, streamType, FileLogStream.FILE_STREAM_TYPES.AUDITS_AND_EVENTS,
        appType, logLevel);
  }

  /**
   * A null sub-type leaves the field at its AUDITS_AND_EVENTS initializer.
   */
  public FileLogStream(String streamName, STREAMTYPES streamType,
      FILE_STREAM_TYPES fileStreamSubType, LogUtils.APPLICATIONTYPE appType,
      LEVEL_TYPES logLevel) {
    super(streamName, streamType, logLevel, appType);
    if (fileStreamSubType != null) {
      this.fileStreamSubType = fileStreamSubType;
    }
    this.fileField = new FileProperties();
    this.logFields = new LogFieldProperties();
    audits = new AuditLogSettings(appType);
  }

  /**
   * Builds new helper objects from the source's, so later edits to this copy do not reach the
   * source through these fields.
   */
  public FileLogStream(FileLogStream stream) {
    super(stream);
    setOverride(stream.isOverride());
    fileStreamSubType = stream.fileStreamSubType;
    audits = new AuditLogSettings(stream.audits);
    this.fileField = new FileProperties(stream.getFileFields());
    this.logFields = new LogFieldProperties(stream.getLogFields());
  }

  public LogUtils.APPLICATIONTYPE getAppType() {
    return appType;
  }

  public FILE_STREAM_TYPES getFileStreamSubType() {
    return fileStreamSubType;
  }

  public boolean isOverride() {
    return isOverride;
  }

  public void setOverride(boolean isOverride) {
    this.isOverride = isOverride;
  }



  public FileProperties getFileFields() {
    return fileField;
  }

  public ACTION getKeyAction(String key) {
    return this.audits.getKeyVal(key);
  }

  public LogFieldProperties getLogFields() {
    return logFields;
  }

  public ACTION getTypeAction(String key) {
    return this.audits.getTypeVal(key);
  }

  /**
   * Children are read in document order, so a later log-file or log-audit child overwrites what an
   * earlier one set for the same option or key.
   */
  @Override
  protected void readXML(Element currNode) {
    boolean hasEvent = false;
    boolean hasAudit = false;

    // check key override
    if (BriritixUtil.hasNonWhiteSpaceContents(currNode.getAttribute("clear"))) {
      // Only the value "yes", in any letter case, turns the override on; other values leave the
      // current setting unchanged.
      if (currNode.getAttribute("clear").equalsIgnoreCase("yes")) {
        setOverride(true);
      }
    }

    // get all kid nodes
    int i = 0;
    Element kid = null;
    while ((kid = LogUtils.getChild(currNode, i++)) != null) {
      if (kid.getTagName().equals("log-file")) {
        readFileNode(kid);
      }

      if (kid.getTagName().equals("log-event")) {
        readEventNode(kid);
        hasEvent = true;
      }

      if (kid.getTagName().equals("log-audit")) {
        readAuditNode(kid);
        hasAudit = true;
      }

    }

    // With both sections or neither present, the sub-type stays as it was. For example, a node
    // with only log-audit children becomes AUDITS.
    if (!hasAudit || !hasEvent) {
      if (hasAudit) {
        this.fileStreamSubType = FILE_STREAM_TYPES.AUDITS;
      }
      if (hasEvent) {
        this.fileStreamSubType = FILE_STREAM_TYPES.EVENTS;

      }
    }

  }



  public void setGlobalAuditKeyVal(ACTION value) {
    this.audits.setGlobalAuditKeyVal(value);
  }

  public void setGlobalAuditTypeVal(ACTION value) {
    this.audits.setGlobalAuditTypeVal(value);
  }

  public void setKeyVal(String key, ACTION value) {
    this.audits.setKeyValue(key, value);
  }

  public void setTypeVal(String key, ACTION value) {
    this.audits.setTypeValue(key, value);
  }

  /**
   * Any stream type other than TTY is written as "file".
   */
  @Override
  protected void writeXML(Document doc, Element currNode) {

    // set stream attributes
    currNode.setAttribute(
        "type",
        streamType == STREAMTYPES.TTY ? STREAMTYPES.TTY.name().toLowerCase()
            : STREAMTYPES.FILE.name().toLowerCase());
    if (isOverride()) {
      currNode.setAttribute("clear", "yes");

    }

    writeFileElements(currNode, doc);

    // The event section is written before the audit section, and each only when the sub-type
    // includes it.
    if (fileStreamSubType == FILE_STREAM_TYPES.AUDITS_AND_EVENTS
        || fileStreamSubType == FILE_STREAM_TYPES.EVENTS) {
      writeEventElements(currNode, doc);
    }

    if (fileStreamSubType == FILE_STREAM_TYPES.AUDITS_AND_EVENTS
        || fileStreamSubType == FILE_STREAM_TYPES.AUDITS) {
      writeAuditElements(currNode, doc);

    }
  }

  /**
   * A single log-audit element applies one action to every listed type and key. For example,
   * type="* login" sets the global type action and the action for login.
   */
  private void readAuditNode(Element kid) {
    String typeValues, keyValues;
    ACTION action = LogUtils
        .getActionfromStringVal(kid.getAttribute("action"));
    typeValues = kid.getAttribute("type");
    keyValues = kid.getAttribute("key");

    if (BriritixUtil.hasNonWhiteSpaceContents(typeValues)) {
      // Entries are separated by single whitespace characters, and an entry of "*" stands for all
      // types rather than a literal type name.
      for (String entry : typeValues.split("\\s")) {
        if (entry.trim().equals("*")) {
          this.audits.setGlobalAuditTypeVal(action);
        }
        else {
          setTypeVal(entry, action);
        }
      }
    }

    if (BriritixUtil.hasNonWhiteSpaceContents(keyValues)) {
      for (String entry : keyValues.split("\\s")) {
        if (entry.trim().equals("*")) {
          this.audits.setGlobalAuditKeyVal(action);
        }
        else {
          setKeyVal(entry, action);
        }
      }
    }
  }

  /**
   * The value is upper-cased to match the enum constant name; any unknown name falls back to
   * DEFAULT instead of failing the read.
   */
  private void readDateFormat(String attrDateVal) {

    try {
      this.logFields.setDate(DATEOPTIONS.valueOf(attrDateVal.toUpperCase()));
    }
    catch (IllegalArgumentException illegalExp) {
      this.logFields.setDate(DATEOPTIONS.DEFAULT);
    }
  }

  /**
   * The attribute name is compared case-insensitively with the constant names of three enums in
   * turn. Each enum that has a match receives the value, and a name that matches none is ignored.
   */
  private void readFileNFieldMultiProperties(String attr, String attrval) {

    for (FILEOPTIONS ops : FILEOPTIONS.values()) {
      if (attr.trim().toUpperCase().equals(ops.name())) {
        this.fileField.setFOpts(ops,
            LogUtils.getActionfromStringVal(attrval));
        break;
      }
    }

    for (LOGFIELDS logField : LOGFIELDS.values()) {
      if (attr.trim().toUpperCase().equals(logField.name())) {
        this.logFields.setLogField(logField,
            LogUtils.getActionfromStringVal(attrval));
        break;
      }
    }

    for (TIMEFORMATS timeFormat : TIMEFORMATS.values()) {
      if (attr.trim().toUpperCase().equals(timeFormat.name())) {
        this.logFields.setTimeFormat(timeFormat,
            LogUtils.getActionfromStringVal(attrval));
        break;
      }
    }
  }

  /**
   * The element's text names the target. On a TTY stream it must be a TTY_STREAM constant name in
   * any case, otherwise it is ignored. On a file stream it is stored as the file name.
   */
  private void readFileNode(Element kid) {

    if (kid.getFirstChild() != null) {
      String filename = ((Text) kid.getFirstChild()).getData().trim();
      if (BriritixUtil.hasNonWhiteSpaceContents(filename)) {
        if (streamType == STREAMTYPES.TTY) {
          try {
            fileField.setStandardStream(TTY_STREAM.valueOf(filename
                .toUpperCase()));

          }
          catch (IllegalArgumentException illegalExp) {
            //do nothing, value not present
          }
        }
        else {
          this.fileField.setFileName(filename);
        }
      }
    }

    // Attributes with a dedicated reader are handled and skipped with continue; every other
    // attribute name goes to readFileNFieldMultiProperties.
    NamedNodeMap attrNodes = kid.getAttributes();
    for (int i = 0; i < attrNodes.getLength(); i++) {
      String attr = attrNodes.item(i).getNodeName();
      String attrval = attrNodes.item(i).getNodeValue();

      if (attr.equals("rollover")) {
        if (attrval != null) {
          readRollOver(attrval);
        }
        continue;
      }

      if (attr.equals("offset")) {
        if (attrval != null) {
          readOffset(attrval);
        }
        continue;
      }

      if (attr.equals("tty")) {
        if (attrval != null) {
          // A value that is not an integer throws NumberFormatException out of the read.
          this.fileField.setOpenFile(Integer.parseInt(attrval));
        }
        continue;
      }

      if (attr.equals("mode")) {
        if (attrval != null) {
          this.fileField.setMode(attrval);
        }
        continue;
      }

      if (attr.equals("date")) {
        if (attrval != null) {
          readDateFormat(attrval);
        }
        continue;
      }
      readFileNFieldMultiProperties(attr, attrval);

    }
  }

  /**
   * The value is in minutes. It is kept in MINS or, if it reaches the HOURS factor, divided into
   * whole hours. Integer division drops any remainder, so a value of one and a half times the
   * HOURS factor is stored as 1 HOURS.
   */
  private void readOffset(String attrval) {
    INTERVAL unit;
    int attrvalInt = Integer.parseInt(attrval);

    unit = INTERVAL.MINS;

    // get value in mins and convert it to Hours if its value is greater than or
    // equal to 60 mins.
    if (attrvalInt >= INTERVAL.HOURS.getMultiplicationFactor()) {
      unit = INTERVAL.HOURS;
    }
    this.fileField.setOffset(attrvalInt / unit.getMultiplicationFactor(),
        unit);

  }

  /**
   * It is like readOffset but also checks DAYS first, so the largest unit the value reaches is
   * chosen. A value equal to the DAYS factor is stored as 1 DAYS, and any remainder below that
   * unit is dropped.
   */
  private void readRollOver(String attrval) {
    INTERVAL unit;
    int attrvalInt = Integer.parseInt(attrval);

    unit = INTERVAL.MINS;
    // get value in mins and convert it to Hours,Days if its value is greater
    // than or
    // equal to 60,1440 mins.
    if (attrvalInt >= INTERVAL.DAYS.getMultiplicationFactor()) {
      unit = INTERVAL.DAYS;
    }
    else if (attrvalInt >= INTERVAL.HOURS.getMultiplicationFactor()) {
      unit = INTERVAL.HOURS;
    }

    this.fileField.setRollOver(attrvalInt / unit.getMultiplicationFactor(),
        unit);
  }

  /**
   * Global and per-entry type settings are written before key settings. If neither produced an
   * element, an empty log-audit element is added in their place.
   */
  private void writeAuditElements(Element currNode, Document doc) {
    // write type attributes
    boolean typesWritten = writeAuditKeys(currNode, doc, "type");
    boolean keysWritten = writeAuditKeys(currNode, doc, "key");
    if (!(typesWritten || keysWritten)) {
      createEmptyNode(currNode, doc, "log-audit");
    }
  }

  /**
   * Handles either types or keys according to attrType. When the global action is set, a "*"
   * element is written first. Entries whose action differs from the global are then grouped into
   * at most one ON element and one OFF element with space-separated lists. The result is true if
   * any element was appended.
   */
  private boolean writeAuditKeys(Element currNode, Document doc,
      String attrType) {
    boolean ret = false;

    StringBuilder onKeys = new StringBuilder();
    StringBuilder offKeys = new StringBuilder();
    Element newElement = doc.createElement("log-audit");
    boolean isType, differsFromGlobal;
    isType = false;
    // Keys are the default; the type branch below replaces the collection.
    Collection<String> keyVals = this.audits.getKeys();
    if (attrType.equals("type")) {
      keyVals = this.audits.getTypes();
      isType = true;
      if (audits.getGlobalAuditType() != LogUtils.ACTION.UNSET) {
        newElement.setAttribute("action", audits.getGlobalAuditType()
            .toString());
        newElement.setAttribute(attrType, "*");
        currNode.appendChild(newElement);
        ret = true;

      }
    }
    else {
      if (audits.getGlobalAuditKey() != LogUtils.ACTION.UNSET) {
        newElement
            .setAttribute("action", audits.getGlobalAuditKey().toString());
        newElement.setAttribute(attrType, "*");
        currNode.appendChild(newElement);
        ret = true;
      }
    }

    LogUtils.ACTION action;
    for (String keyVal : keyVals) {
      differsFromGlobal = false;

      if (isType) {
        action = this.audits.getTypeVal(keyVal);
        if (!audits.isAuditTypeSameAsGlobal(keyVal)) {
          differsFromGlobal = true;
        }
      }
      else {
        action = this.audits.getKeyVal(keyVal);
        if (!audits.isAuditKeySameAsGlobal(keyVal)) {
          differsFromGlobal = true;
        }
      }

      // Entries matching the global action are left out, because the "*" element already covers
      // them on read. Actions other than ON and OFF are not written.
      if (action == LogUtils.ACTION.ON && differsFromGlobal) {
        onKeys.append(keyVal).append(' ');
      }
      else if (action == LogUtils.ACTION.OFF && differsFromGlobal) {
        offKeys.append(keyVal + " ");
      }
    }

    if (onKeys.length() > 0) {
      Element onNewElement = doc.createElement("log-audit");
      // Drops the trailing space added after the last entry, so "a b " becomes "a b".
      onKeys.deleteCharAt(onKeys.length() - 1);
      onNewElement.setAttribute("action", LogUtils.ACTION.ON.toString());
      onNewElement.setAttribute(attrType, onKeys.toString());
      currNode.appendChild(onNewElement);
      ret = true;
    }

    if (offKeys.length() > 0) {
      Element offNewElement = doc.createElement("log-audit");
      offKeys.deleteCharAt(offKeys.length() - 1);
      offNewElement.setAttribute("action", LogUtils.ACTION.OFF.toString());
      offNewElement.setAttribute(attrType, offKeys.toString());
      currNode.appendChild(offNewElement);
      ret = true;
    }
    return ret;
  }

  /**
   * A zero descriptor and a null mode both mean unset. The element is appended only if at least
   * one of them produced an attribute.
   */
  private void writeFdAndMode(Element currNode, Document doc) {
    Element newElement;
    newElement = doc.createElement("log-file");
    if (this.fileField.getOpenFile() != 0) {
      newElement.setAttribute("tty",
          String.valueOf(this.fileField.getOpenFile()));
    }

    if (this.fileField.getMode() != null) {
      newElement
          .setAttribute("mode", String.valueOf(this.fileField.getMode()));
    }

    if (this.fileField.getOpenFile() != 0
        || this.fileField.getMode() != null) {
      currNode.appendChild(newElement);
    }
  }

  /**
   * A TTY stream writes only the standard stream name, lower-cased so readFileNode can upper-case
   * it back. A file stream writes its name, rollover and offset, descriptor and mode, and options,
   * each as a separate log-file element. Log field settings are written for both kinds.
   */
  private void writeFileElements(Element currNode, Document doc) {

    if (this.streamType == STREAMTYPES.TTY) {
      Element newElement;
      newElement = doc.createElement("log-file");
      newElement.setTextContent(this.fileField.getStandardStream().name()
          .toLowerCase());
      currNode.appendChild(newElement);
    }
    else {
      if (BriritixUtil.hasNonWhiteSpaceContents(this.fileField.getFileName())) {
        Element newElement = doc.createElement("log-file");
        newElement.setTextContent(this.fileField.getFileName());
        currNode.appendChild(newElement);
      }
      writeRolloverAttributes(currNode, doc);

      writeFdAndMode(currNode, doc);

      writeFileProperties(currNode, doc);
    }
    writeLogFieldProperties(currNode, doc);
  }

  /**
   * Only options that are not UNSET become attributes, named by the lower-cased constant name that
   * readFileNFieldMultiProperties matches on read.
   */
  private void writeFileProperties(Element currNode, Document doc) {
    // write file properties (rest of elements of file tag)
    boolean isNotEmpty = false;
    Element newElement;
    newElement = doc.createElement("log-file");
    for (FILEOPTIONS ops : FILEOPTIONS.values()) {
      if (this.fileField.getFileOptionAction(ops) != LogUtils.ACTION.UNSET) {
        newElement.setAttribute(ops.name().toLowerCase(), this.fileField
            .getFileOptionAction(ops).toString());
        isNotEmpty = true;
      }
    }
    if (isNotEmpty) {
      currNode.appendChild(newElement);
    }
  }

  /**
   * Field actions that are not UNSET become attributes on a log-file element. Date and time format
   * settings go on a second log-file element, which is appended only if at least one of them is
   * set.
   */
  private void writeLogFieldProperties(Element currNode, Document doc) {
    // write log fields properties

    Element newElement;
    int numAttrs = 0;
    newElement = doc.createElement("log-file");
    for (LOGFIELDS log : LOGFIELDS.values()) {
      if (this.logFields.getLogFieldAction(log) != LogUtils.ACTION.UNSET) {
        newElement.setAttribute(log.name().toLowerCase(), this.logFields
            .getLogFieldAction(log).toString());
        numAttrs++;
      }
      if (numAttrs > 2) {
        currNode.appendChild(newElement);
        numAttrs = 0;
      }
    }
    if (numAttrs > 0) {
      currNode.appendChild(newElement);
    }

    numAttrs = 0;
    Element newDateElement;
    newDateElement = doc.createElement("log-file");
    // DEFAULT is what readDateFormat falls back to, so it is omitted and read back the same way.
    if (this.logFields.getDate() != DATEOPTIONS.DEFAULT) {
      newDateElement.setAttribute("date", this.logFields.getDate().name()
          .toLowerCase());
      numAttrs++;
    }
    for (LogFieldProperties.TIMEFORMATS log : LogFieldProperties.TIMEFORMATS
        .values()) {
      if (this.logFields.getTimeFormatAction(log) != LogUtils.ACTION.UNSET) {
        newDateElement.setAttribute(log.name().toLowerCase(),
            this.logFields.getTimeFormatAction(log).toString());
        numAttrs++;
      }
    }
    if (numAttrs > 0) {
      currNode.appendChild(newDateElement);
    }
  }

  /**
   * Turns count times unit factor back into minutes, the unit readRollOver and readOffset expect.
   * For example, a rollover of 1 DAYS is written as the DAYS factor.
   */
  private void writeRolloverAttributes(Element currNode, Document doc) {
    Element newElement;
    newElement = doc.createElement("log-file");

    newElement.setAttribute(
        "rollover",
        String.valueOf(this.fileField.getRollOver()
            * this.fileField.getRollOverInt().getMultiplicationFactor()));
    newElement.setAttribute(
        "offset",
        String.valueOf(this.fileField.getOffset()
            * this.fileField.getOffsetInt().getMultiplicationFactor()));
    if (newElement.getAttribute("rollover").trim().length() != 0
        || newElement.getAttribute("offset").trim().length() != 0) {
      currNode.appendChild(newElement);
    }
  }

  /**
   * Compares application type, sub-type, override flag and the three helper objects, then defers
   * to the base class for the shared fields.
   */
  @Override
  public boolean equals(Object other) {
    if (other instanceof FileLogStream) {
      FileLogStream stream = (FileLogStream) other;
      if (!appType.equals(stream.appType)) {
        return false;
      }
      if (!fileStreamSubType.equals(stream.fileStreamSubType)) {
        return false;
      }
      if (!(isOverride == stream.isOverride)) {
        return false;
      }
      if (!fileField.equals(stream.fileField)) {
        return false;
      }
      if (!logFields.equals(stream.logFields)) {
        return false;
      }
      if (!audits.equals(stream.audits)) {
        return false;
      }

      return super.equals(stream);
    }
    return false;
  }

  /**
   * Stores the given object itself, so later changes made by the caller are seen by this stream.
   */
  public void setFileField(FileProperties fileField) {
    this.fileField = fileField;
  }

  public void setLogFields(LogFieldProperties logFields) {
    this.logFields = logFields;
  }

  /**
   * The default keeps this stream's name, type, sub-type, application and program name. The level
   * is NONE for an audits-only stream and WARNING otherwise. A file stream rolls over daily with
   * the default date format, and any other type writes to standard error. Audits are globally on
   * unless the stream is events-only.
   */
  @Override
  protected BaseLogStream getDefaultValue() {
    BriritixFacilities.LEVEL_TYPES logLevel = BriritixFacilities.LEVEL_TYPES.NONE;
    if (fileStreamSubType != FILE_STREAM_TYPES.AUDITS) {
      logLevel = BriritixFacilities.LEVEL_TYPES.WARNING;
    }
    FileLogStream ret =
        new FileLogStream(getStreamName(), streamType, fileStreamSubType,
            appType, logLevel);
    ret.setProgramName(getProgramName());

    if (streamType == STREAMTYPES.FILE) {
      // rolling over every 24 hrs
      ret.getFileFields().setRollOver(1, INTERVAL.DAYS);
      ret.getLogFields().setDate(LogFieldProperties.DATEOPTIONS.DEFAULT);
    }
    else {
      ret.getFileFields().setStandardStream(TTY_STREAM.STDERR);
    }

    if (fileStreamSubType != FILE_STREAM_TYPES.EVENTS) {
      ret.setGlobalAuditKeyVal(LogUtils.ACTION.ON);
      ret.setGlobalAuditTypeVal(LogUtils.ACTION.ON);

    }
    return ret;
  }

  public AuditLogSettings getAudits() {
    return audits;
  }

  public ACTION getGlobalAuditKey() {
    return audits.getGlobalAuditKey();
  }

  public ACTION getGlobalAuditType() {
    return audits.getGlobalAuditType();
  }

  /**
   * Copies the values into the existing settings object rather than keeping the argument, so the
   * caller's object stays separate.
   */
  public void setAudits(AuditLogSettings audits) {
    this.audits.setValueFromOthers(audits);
  }

  /**
   * Base fields are always taken. The file-specific fields are taken only when the source is also
   * a FileLogStream, and the helpers are rebuilt rather than shared.
   */
  @Override
  public void setValuesFromAnotherStream(BaseLogStream stream) {
    super.setValuesFromAnotherStream(stream);
    if (!(stream instanceof FileLogStream)) {
      return;
    }
    FileLogStream fStream = (FileLogStream) stream;
    this.appType = fStream.appType;
    this.setOverride(fStream.isOverride());
    this.fileStreamSubType = fStream.fileStreamSubType;
    audits = new AuditLogSettings(fStream.audits);
    this.fileField = new FileProperties(fStream.getFileFields());
    this.logFields = new LogFieldProperties(fStream.getLogFields());
  }

  @Override
  public BaseLogStream createCopy() {
    return new FileLogStream(this);
  }

  /**
   * The result starts as a copy of the template. For the same stream type, it takes this stream's
   * settings but keeps the template's sub-type, stream name and program name. Otherwise it keeps
   * the template's settings and takes only this stream's event log settings.
   */
  @Override
  public BaseLogStream makeStreamSimilar(BaseLogStream template) {
    BaseLogStream ret = template.createCopy();
    if (ret.getStreamType() == streamType) {
      // Saved before setValuesFromAnotherStream overwrites it with this stream's sub-type.
      FILE_STREAM_TYPES subtype = ((FileLogStream) ret).getFileStreamSubType();
      ret.setValuesFromAnotherStream(this);
      ((FileLogStream) ret).fileStreamSubType = subtype;
      ret.setStreamName(template.getStreamName());
      ret.setProgramName(template.getProgramName());
    }
    else {
      ret.setEventLogSettings(new EventLogSettings(getEventLogSettings()));
    }
    return ret;

  }

}
