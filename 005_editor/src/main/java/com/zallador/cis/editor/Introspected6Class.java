/*
 * Keeps a Java source file as a list of CodeLine rows and scans them with plain text matching to
 * list getters, setters, properties, public void methods and nested classes. loadFile or
 * initWithTemplate fills m_sourceCodeLines and expands tabs; introspectCode then walks the lines
 * once. It passes top-level lines through the CodeLine matchers and bundles the lines of each
 * later class definition into an InnerClass until its braces balance. The matchers share the
 * m_withinMultiLineComment flag, which only introspectCode resets, so they must run over the lines
 * in order. Cut, copy, paste, remove, shift and take-over act on the selected lines and are
 * offered through a popup menu built by a CodeLine.
 */
package com.zallador.cis.editor;

import com.zallador.cis.file.FileManager;
import com.zallador.cis.server.util.MENUNODEInfo;
import com.zallador.cis.server.util.TEXTGRIDCollection;
import com.zallador.cis.server.util.TREECollection;
import com.zallador.cis.util.StringMgmt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Represents an editable code area which contains the source code of a java class,
 * plus the introspection functionality that finds all the properties, public methods
 * and inner classes of the source code to be represented.
 */
public class Introspected6Class {

  //message-library application identifier
  final String MLAPP = "CIS_EDIT";
  
  //the java source file name
  String m_sourceFileName;
  
  //introspected inner classes
  Vector m_innerClasses = new Vector();
  
  /**
   * Maps a property name (for example "count" from getCount) to the CodeLine that declared it; a
   * later line with the same name replaces an earlier one.
   */
  Hashtable m_getter = new Hashtable();
  /**
   * Maps a property name taken from a "public void setX(" line to its CodeLine.
   */
  Hashtable m_setter = new Hashtable();
  /**
   * Holds only names found in both m_getter and m_setter, each mapped to the getter's line;
   * introspectCode fills it last.
   */
  Hashtable m_properties = new Hashtable();
  /**
   * Maps a public void method name, or a findValidValuesFor... name, to its CodeLine; setter lines
   * are kept out by containsPublicMethod.
   */
  Hashtable m_methods = new Hashtable();
  
  TEXTGRIDCollection m_sourceCodeLines = new TEXTGRIDCollection(true);  
  
  /**
   * Set by introspectCode and never cleared, so callers can tell whether the tables above have
   * been filled at least once.
   */
  boolean m_introspectionExecuted;
  
  EditorViewCoding6Adapter m_adapter;
  
  Vector m_clipBoard = new Vector();
 
  //number of blanks used for one tab
  int m_tabWidth = 4;
  
  /**
   * Set by every editing action and by initWithTemplate; cleared only by init or setChanged.
   */
  boolean m_changed;
  boolean m_withinMultiLineComment;
  /**
   * Long.MIN_VALUE means no file has been loaded, so checkIfSourceFileChangedOnDisk reports a
   * change for any larger disk timestamp.
   */
  long m_lastModifiedOnLoad = Long.MIN_VALUE;

  //initialization with adapter object
  public void init(EditorViewCoding6Adapter adapt){    
    m_adapter = adapt;
    m_changed=false;
  }
  
  /**
   * Returns names in the order the inner classes were found in the source.
   */
  public String[] findInnerClassNames(){
    String[] ret = new String[m_innerClasses.size()];
    for(int i=0;i<ret.length;i++){
      ret[i] = ((InnerClass)m_innerClasses.get(i)).getName();      
    }
    return ret;
  }
  
  public String[] findGetterOfInnerClass(String innerClassName){
    // Searches for the first inner class with the given name; an unknown name gives an empty array
    // rather than null.
    for(int i=0;i<m_innerClasses.size();i++){
      InnerClass inner = (InnerClass)m_innerClasses.get(i);
      if (inner.getName().equals(innerClassName)) return inner.findGetter();
    }
    return new String[0];
  }

  public String[] findSetterOfInnerClass(String innerClassName){
    for(int i=0;i<m_innerClasses.size();i++){
      InnerClass inner = (InnerClass)m_innerClasses.get(i);
      if (inner.getName().equals(innerClassName)) return inner.findSetter();
    }
    return new String[0];
  }
  
  public String[] findMethodsOfInnerClass(String innerClassName){
    for(int i=0;i<m_innerClasses.size();i++){
      InnerClass inner = (InnerClass)m_innerClasses.get(i);
      if (inner.getName().equals(innerClassName)) return inner.findMethods();
    }
    return new String[0];
  }

  public String[] findGetter(){
    // The result follows Hashtable enumeration order, not source order, and holds each name once.
    Enumeration enu = m_getter.keys();
    String[] ret = new String[m_getter.size()];
    int i=0;
    while (enu.hasMoreElements()){
      ret[i] = (String)enu.nextElement();
      i++;
    }
    return ret;
  }
  
  public String[] findSetter(){
    Enumeration enu = m_setter.keys();
    String[] ret = new String[m_setter.size()];
    int i=0;
    while (enu.hasMoreElements()){
      ret[i] = (String)enu.nextElement();
      i++;
    }
    return ret;
  }
  
  public String[] findProperties(){
    Enumeration enu = m_properties.keys();
    String[] ret = new String[m_properties.size()];
    
    int i=0;
    while (enu.hasMoreElements()){
      ret[i] = (String)enu.nextElement();
      i++;
    }
    
    return ret;    
  }
  
  public String[] findMethods(){
    Enumeration enu = m_methods.keys();
    String[] ret = new String[m_methods.size()];
    
    int i=0;
    while (enu.hasMoreElements()){
      ret[i] = (String)enu.nextElement();
      i++;
    }
    
    return ret;    
  }
  
  /**
   * Records the current disk timestamp so that a later checkIfSourceFileChangedOnDisk compares
   * against it, for example after the file has been saved.
   */
  public void refreshLastModified(){
    m_lastModifiedOnLoad = FileManager.lastModified(m_sourceFileName);
  }

  public void loadFile(String fname){
    m_sourceFileName = fname;
    // Each line string becomes a CodeLine, whose constructor replaces tabs with m_tabWidth blanks
    // using the width set at this moment.
    String[] strArr = FileManager.readTextFileIntoStringsDEFENCODING(m_sourceFileName,true);
    m_sourceCodeLines.clear();
    for(int i=0;i<strArr.length;i++){
      m_sourceCodeLines.add(new CodeLine(strArr[i]));
    }    
    // Records the timestamp after reading so the editor can later detect edits made on disk by
    // someone else.
    m_lastModifiedOnLoad = FileManager.lastModified(m_sourceFileName);
  }
  
  public void initWithTemplate(String[] strs,String fname){
    m_sourceFileName = fname;
    m_sourceCodeLines.clear();
    for(int i=0;i<strs.length;i++){
      m_sourceCodeLines.add(new CodeLine(strs[i]));
    }    
    // A template has no file state on disk yet, so it counts as unsaved and any disk timestamp
    // counts as newer.
    m_changed =true;
    m_lastModifiedOnLoad = Long.MIN_VALUE;
  }
  
  public boolean checkIfSourceFileChangedOnDisk(){
    // Only a strictly newer timestamp counts; an equal one means the file is unchanged since
    // loading.
    if (FileManager.lastModified(m_sourceFileName)>m_lastModifiedOnLoad) return true;
    return false;
  }
  
  /**
   * Browses through the source code and finds all properties and public methods.
   */
  public void introspectCode(){
    CodeLine line;
    
    m_getter.clear();
    m_setter.clear();
    m_properties.clear();
    
    m_methods.clear();
    
    m_innerClasses.clear();
    // Resets the shared comment flag so that an unclosed comment left over from an earlier scan
    // does not hide the first lines.
    m_withinMultiLineComment = false;
    Vector collectInnerClassLines = new Vector();
    
    boolean handldToplevelClass = false;    
    boolean withinInnerClass = false;
    // Net brace depth of the inner class being collected; collection ends when it drops to zero or
    // below.
    int brackets = 0;
    
    String clazzName = null;
    for(int i=0;i<m_sourceCodeLines.size();i++){ 
      
      line = (CodeLine) m_sourceCodeLines.get(i);
       
      if (withinInnerClass){
        // Lines inside an inner class skip the top-level matchers, so their getters and methods
        // appear only in that InnerClass and not in m_getter or m_methods.
        collectInnerClassLines.add(line);
        // Example: lines "class Foo {", "int x;" and "}" give depths 1, 1 and 0, so the third line
        // closes Foo with three collected lines.
        brackets += line.countStartingClosingBrackets();
        
        if (brackets<=0){
          withinInnerClass = false;
          //new inner class found          
          CodeLine[] arr = new CodeLine[collectInnerClassLines.size()];
          collectInnerClassLines.copyInto(arr);
          collectInnerClassLines.clear();
       
          InnerClass inner = new InnerClass(arr);
          inner.onIntrospectCode();
          
          m_innerClasses.add(inner);
        }
      }else{
      
        String s = line.getCodeLine();
        if (s.indexOf("Debug")>0) s = s+s;
        
        // The four matchers run in this fixed order on every top-level line, and each one may
        // toggle the shared comment flag before the next one reads it.
        clazzName = line.containsGetterMethod();
        if (clazzName!=null) m_getter.put(clazzName,line);
        clazzName = line.containsSetterMethod();
        if (clazzName!=null) m_setter.put(clazzName,line);
        clazzName = line.containsPublicMethod();
        if (clazzName!=null) m_methods.put(clazzName,line);
        clazzName = line.containsClassDefinition();      
        if (clazzName!=null){
          // The first line containing "class " outside a comment counts as the top-level class;
          // only later definitions start an inner class.
          if (!handldToplevelClass){
             handldToplevelClass = true;
          }else{
            //start collecting inner class lines here
            withinInnerClass = true;
            
            //count already the first line      
            brackets = line.countStartingClosingBrackets();
            collectInnerClassLines.add(line);
          }
        }
      }
    }
        
    // A property needs both accessors: with getCount and setCount present, "count" is put into
    // m_properties mapped to the getCount line, while a getter-only name stays out.
    Enumeration enu = m_setter.keys();
    
    while (enu.hasMoreElements()){
      String key = (String) enu.nextElement();
      if (m_getter.get(key)!=null) m_properties.put(key, m_getter.get(key));      
    }
    
    m_introspectionExecuted = true;

  }
  
  public TEXTGRIDCollection getSourceCodeLines(){
    return m_sourceCodeLines;
  }
  
  public String[] getSourceCodeLinesAsStrings(){
    String[] ret = new String[m_sourceCodeLines.size()];
    for(int i=0;i<ret.length;i++){
      // Reads the expanded text directly, so tabs from the file come back as blanks.
      ret[i] = ((CodeLine)m_sourceCodeLines.get(i)).m_code;
    }    
    return ret;
  }
  
  public boolean getIntrospectionExecuted(){
    return m_introspectionExecuted;
  }
  
  public void selectLineForProperty(String property){
    CodeLine line = (CodeLine) m_properties.get(property);
    // Falls back to getter-only and then setter-only names, so names listed by findGetter or
    // findSetter can also be jumped to.
    if (line==null) line = (CodeLine) m_getter.get(property);
    if (line==null) line = (CodeLine) m_setter.get(property);
    if (line!=null){
      // Clears every other selection first so that exactly one line is selected before the grid
      // scrolls to it.
      for(int i=0;i<m_sourceCodeLines.size();i++){
        ((CodeLine) m_sourceCodeLines.get(i)).setSelected(false);
      }
      line.setSelected(true);      
      m_sourceCodeLines.displayItem(line);
    }
  }
  
  public void selectLineForMethod(String method){
    CodeLine line = (CodeLine) m_methods.get(method);
    if (line!=null){
      for(int i=0;i<m_sourceCodeLines.size();i++){
        ((CodeLine) m_sourceCodeLines.get(i)).setSelected(false);
      }
      line.setSelected(true);
      m_sourceCodeLines.displayItem(line);
    }    
  }
  
  public void onRemoveLines(){
    Vector lines = getSelectedLines();
    // The removed CodeLine objects are dropped without being copied to the clipboard, unlike
    // onCutLines.
    m_sourceCodeLines.removeAll(lines);
    m_changed = true;
  }
  
  public void onCutLines(){
    Vector lines = getSelectedLines();
    // Cut moves the actual line objects onto the clipboard; copyToClipBoard deselects them so they
    // do not come back selected when pasted.
    copyToClipBoard(lines);
    m_sourceCodeLines.removeAll(lines);
    m_changed = true;
  }
  
  public void onCopyLines(){
    Vector lines = getSelectedLines();
    Vector clipBoardVec = new Vector();
    for(int i=0;i<lines.size();i++){
      // Copy builds new CodeLines from the text so that later edits to the document lines do not
      // change the clipboard; the comment style flag is not carried over.
      clipBoardVec.add(new CodeLine(((CodeLine)lines.get(i)).getCodeLine()));
    }    
    copyToClipBoard(clipBoardVec);
  }
  
  public void onPaste(){
    // Inserts after the first selected line; with nothing selected the position is size+1, which
    // insertLines clamps to the end.
    int insertPos = findInsertPosition();
    insertPos++;
    insertLines(m_clipBoard, insertPos);  
    // The pasted objects now belong to the document, so the clipboard is refilled with fresh
    // copies; pasting again then never inserts the same CodeLine instance twice.
    Vector clipBoardVec = new Vector();
    for(int i=0;i<m_clipBoard.size();i++){
      clipBoardVec.add(new CodeLine(((CodeLine)m_clipBoard.get(i)).getCodeLine()));
    }
    m_clipBoard = clipBoardVec;
    m_changed = true;
  }
  
  public void onTakeOver(){
    // Unlike paste, generated code goes before the first selected line, or at the end when none is
    // selected.
    int insertPos = findInsertPosition();
    Vector generated = getGeneratedCodeLines();
    insertLines(generated, insertPos);
    // Scrolls to the first inserted line so that the user sees where the generated code landed.
    if (generated.size()>0){
      m_sourceCodeLines.displayItem(generated.elementAt(0));
    }
    m_changed = true;
  }
  
  public boolean getInsertPosOK(){
    int insertPos = findInsertPosition();
    // findInsertPosition returns the line count only when no line is selected, so this reports
    // whether any line is selected.
    if (m_sourceCodeLines.size()==insertPos) return false;
    return true;
  }
  
  public void shiftRight(){
    String str = "";
    // Builds the indent from m_tabWidth blanks; a width of 4 turns "x();" into "    x();" on each
    // selected line.
    for(int i=0;i<m_tabWidth;i++){
      str = str+" ";
    }
    Iterator enu = m_sourceCodeLines.iterator();
    while (enu.hasNext()){
      CodeLine nextLine = (CodeLine) enu.next();
      if (nextLine.getSelected()){nextLine.setCodeLine(str+nextLine.getCodeLine());}
    }
    m_changed =true;
    m_sourceCodeLines.itemChanged();    
  }
  
  public void shiftLeft(){
    boolean do_shift_left = true;
    
    // First checks every selected line: if any one is shorter than m_tabWidth or lacks that many
    // leading blanks, nothing is shifted at all, which keeps relative indentation intact.
    for(int i=0;i<m_sourceCodeLines.size();i++){
      CodeLine line= (CodeLine) m_sourceCodeLines.get(i);
      if (line.getSelected()==false) continue;
      
      String str = line.getCodeLine();
      if (str.length()<m_tabWidth){
        do_shift_left = false;
        break;
      }else{
        boolean blanks_at_left = true;
        for(int i2=0;i2<m_tabWidth;i2++){
          if ( str.charAt(i2) != ' ' ){
            blanks_at_left = false;
            break;
          }
        }                    
        if (!blanks_at_left){
          do_shift_left = false;
          break;
        }        
      }
    }
    
    if (!do_shift_left) return;
    
    Iterator enu = m_sourceCodeLines.iterator();
    
    while (enu.hasNext()){
      CodeLine nextLine = (CodeLine)enu.next();
      if (nextLine.getSelected()){
        // Safe to cut exactly m_tabWidth characters because the loop above proved each selected
        // line starts with that many blanks.
        nextLine.setCodeLine(nextLine.getCodeLine().substring(m_tabWidth,nextLine.getCodeLine().length()));
      }        
    }   
    m_changed =true;
    m_sourceCodeLines.itemChanged();
  }
  
  /**
   * Replaces the whole clipboard content; earlier clipboard lines are dropped.
   */
  private void copyToClipBoard(Vector v){
    m_clipBoard.clear();
    m_clipBoard.addAll(v);
    for(int i=0;i<m_clipBoard.size();i++){
      ((CodeLine)m_clipBoard.get(i)).setSelected(false);
    }
  }
  
  private Vector getSelectedLines(){
    Vector ret = new Vector();
    
    int size = m_sourceCodeLines.size();
    for(int i=0;i<size;i++){
      CodeLine line = (CodeLine) m_sourceCodeLines.get(i);
      if (line.getSelected()){
        ret.add(m_sourceCodeLines.get(i));
      }
    }    
    
    return ret;
    
  }
  
  private Vector getGeneratedCodeLines(){
    Vector ret = new Vector();
    
    String tmp = m_adapter.getGeneratedCode();
    // Carriage returns are stripped first so that text with Windows line endings splits into lines
    // without stray '\r' characters.
    tmp = StringMgmt.replaceInString("\r","",tmp);
    if ((tmp==null)||(tmp.length()==0)){
      ret = new Vector();
    }

    String[] generatedCodeLines = StringMgmt.separateIntoLines(tmp);
    for(int i=0;i<generatedCodeLines.length;i++){
      ret.add(new CodeLine(generatedCodeLines[i]));
    }
    // Clears the adapter's generated code so the same block is taken over only once.
    m_adapter.setGeneratedCode(null);
    return ret;
  }
  
  private void insertLines(Vector v, int insertPos){
    // Clamps the position into 0..size so that onPaste's size+1 or a negative value cannot throw
    // on insertion.
    if (insertPos<0) insertPos = 0;
    if (insertPos> m_sourceCodeLines.size()) insertPos =  m_sourceCodeLines.size();
    m_sourceCodeLines.addAll(insertPos,v);      
  }
  
  private int findInsertPosition(){
    // Starts at the line count, which callers read as no selection, and returns the index of the
    // first selected line otherwise.
    int insertPos = m_sourceCodeLines.size();
    for(int i=0;i<m_sourceCodeLines.size();i++){
      CodeLine line = (CodeLine) m_sourceCodeLines.get(i);
      if (line.getSelected()) {insertPos=i;break;}
    }
    return insertPos;
  }

  private String capitalizeFirst(String prop){
    String st = prop.substring(0,1);
    String ed = prop.substring(1,prop.length());
    return st.toUpperCase()+ed;
  }
  
  public class InnerClass {
   
    /**
     * Taken from the first class definition line among the collected lines, which is the line that
     * started the collection.
     */
    String m_name;
    CodeLine[] m_lines;
    
    /**
     * Unlike the outer Hashtables, these Vectors keep source order and keep duplicate names.
     */
    Vector m_methodNames = new Vector();
    Vector m_getterNames = new Vector();
    Vector m_setterNames = new Vector();
    
    public InnerClass(CodeLine[] lines){
      m_lines = lines;
    }
        
    public void onIntrospectCode(){
      // Uses the same matchers and shared comment flag as the outer scan, so a comment opened
      // inside the inner class affects the lines that follow.
      for(int i=0;i<m_lines.length;i++){
        String clazzName = m_lines[i].containsClassDefinition();
        if (clazzName!=null && m_name==null)
            m_name = clazzName;

        String s = m_lines[i].containsGetterMethod();
        if (s!=null) m_getterNames.add(s);

        s = m_lines[i].containsSetterMethod();
        if (s!=null) m_setterNames.add(s);

        s = m_lines[i].containsPublicMethod();
        if (s!=null) m_methodNames.add(s);
      }
    }
    

    public String getName(){
      return m_name;
    }
    
    public String[] findMethods(){
      String[] ret = new String [m_methodNames.size()];
      m_methodNames.copyInto(ret);
      return ret;
    }
    
    public String[] findGetter(){
      String[] ret = new String[m_getterNames.size()];
      m_getterNames.copyInto(ret);
      return ret;
    }
    
    public String[] findSetter(){
      String[] ret = new String[m_setterNames.size()];
      m_setterNames.copyInto(ret);
      return ret;    
    }
    
  }
  
  /**
   * Represents one single code line in the source code
   */
  public class CodeLine {
    String m_code; 
    boolean m_selected;
    boolean m_comment;
    
    public String getCodeLine(){
      return m_code;
    }
    
    public void setSelected(boolean b){
      m_selected = b;
    }
        
    public boolean getSelected(){
      return m_selected;
    }
    
    public CodeLine(String s){      
      //replace tabs by given tab size          
      String str = "";
      for(int i=0;i<m_tabWidth;i++){
        str = str+" ";
      }      
      StringBuffer buf = new StringBuffer();
      int tabPos = s.indexOf('\t');
      int begin_it = 0;
      while (tabPos>=0){
       // A tab at index 0 has no text before it, so only the blanks are appended.
       if (tabPos!=0){
         buf.append(s.substring(begin_it,tabPos)); 
       }
       buf.append(str);
       begin_it = tabPos+1;
       tabPos = s.indexOf('\t',begin_it); 
      }
      // Appends whatever follows the last tab, or the whole string when it has no tabs.
      buf.append(s.substring(begin_it,s.length()));      
      m_code = buf.toString();
      
    }
    
    public void setCodeLine(String s){
      m_code = s;
    }
    
    //net count of opening minus closing brackets on this line
    public int countStartingClosingBrackets(){
      // Counts every brace on the line, including braces inside strings or comments; "} else {"
      // gives 0 and "{" gives 1.
      int ret = 0;
      String s = m_code.trim();
      if (s==null) return ret;
     
      for(int i=0;i<s.length();i++){
        if (s.charAt(i)=='{'){
          ret++;
        }else if (s.charAt(i)=='}'){
          ret--;
        }
      }      
      return ret;
    }

    
    //gib den getter zurück, falls die aktuelle codezeile des 
    //sources ein getter ist, gib ansonsten null zurück.
    public String containsGetterMethod(){
      String ret = null;
      String str = m_code.trim();
      
      //check if we are within a multi-line comment
      if (m_withinMultiLineComment){
        if (str.indexOf("*/")>=0){
          m_withinMultiLineComment = false;
        }
        //set the comment flag
        m_comment = true;
        return ret;
      }
      
      //check if this is an ordinary single line comment
      int commentIndex = str.indexOf("//");      
      // Only "//" at the very start marks the whole line as a comment; one further right is used
      // below to tell whether "public" comes before it.
      if (commentIndex==0){
        m_comment = true;
        return ret;
      }
      
      //check if this is a multi-line comment
      if (str.indexOf("/*")==0){
        m_withinMultiLineComment = true;
        m_comment = true;
        return ret;
      }
      
      //this is no comment
      if (commentIndex<0) commentIndex = Integer.MAX_VALUE;
      
      // Example: "public String getName() {" keeps "Name() {" after " get", then cuts at "(" and
      // lowercases the first letter to give "name".
      if (str.indexOf(" get")>=0 && str.indexOf("public ")>=0){
        //this code line contains a getter
        if (commentIndex<str.indexOf("public")){
          //the public method is commented out        
        }else{         
          //we have found a getter which is no comment
          ret = str.substring(str.indexOf(" get")+" get".length(),str.length());
          // "public int get()" or "public Object get(int i)" leaves no property name.
          if (ret.startsWith("(")) return null;
          for(int i=0;i<ret.length();i++){
            if (ret.charAt(i)=='('){
              // A getter line without "(" keeps the whole rest of the line, uncut and not
              // lowercased.
              ret = ret.substring(0,1).toLowerCase()+ret.substring(1,i);
              break;
            }
          }      
        } 
      }else if( str.indexOf(" is")>=0 && str.indexOf("public ")>=0 
                                    && str.indexOf("boolean")>=0
                                    && str.indexOf("set")<0 ){
        //this code line contains a getter
        if (commentIndex<str.indexOf("public")){
          //the public method is commented out        
        }else{             
           //we have found a getter which is no comment
           ret = str.substring(str.indexOf(" is")+3,str.length());
           for(int i=0;i<ret.length();i++){
             if (ret.charAt(i)=='('){
               ret = ret.substring(0,1).toLowerCase()+ret.substring(1,i);
               break;
             }
           }
        }        
      }
      return ret;
    }

    public String containsSetterMethod(){
      String ret = null;
      String str = m_code.trim();
      
      //check if we are within a multi-line comment
      if (m_withinMultiLineComment){
        if (str.indexOf("*/")>=0){
          m_withinMultiLineComment = false;
        }
        //set the comment flag
        m_comment = true;
        return ret;
      }

      //check if this is an ordinary single line comment
      int commentIndex = str.indexOf("//");      
      if (commentIndex==0){
        m_comment = true;
        return ret;
      }

      //check if this is a multi-line comment
      if (str.indexOf("/*")==0){
        m_withinMultiLineComment = true;
        m_comment = true;
        return ret;
      }
      
      if (commentIndex<0) commentIndex = Integer.MAX_VALUE;
      

      // Only the exact text "public void set" is matched, so other modifiers between public and
      // void hide a setter.
      if (str.indexOf("public void set")>=0 ){
        if (commentIndex<str.indexOf("public")){
          //the public method is commented out        
        }else{
          //this code line contains a setter
          ret = str.substring(str.indexOf("public void set")+"public void set".length(),str.length());
          if (ret.startsWith("(")) return null;
          for(int i=0;i<ret.length();i++){
            if (ret.charAt(i)=='('){
              ret = ret.substring(0,1).toLowerCase()+ret.substring(1,i);
              break;
            }
          }      
        }
      }
      return ret;
    }

    public String containsPublicMethod(){
      String ret = null;
      String str = m_code.trim();
                  
      //check if we are within a multi-line comment
      if (m_withinMultiLineComment){
        if (str.indexOf("*/")>=0){
          m_withinMultiLineComment = false;
        }
        //set the comment flag
        m_comment = true;
        return ret;
      }

      //check if this is an ordinary single line comment
      int commentIndex = str.indexOf("//");      
      if (commentIndex==0){
        m_comment = true;
        return ret;
      }
      
      //check if this is a multi-line comment
      if (str.indexOf("/*")==0){
        m_withinMultiLineComment = true;
        m_comment = true;
        return ret;
      }

      if (commentIndex<0) commentIndex = Integer.MAX_VALUE;

      // Any line containing "public void " counts, wherever it appears after the comment start
      // check.
      if (str.indexOf("public void ")>=0){
        //this code line contains a public method
        if (commentIndex<str.indexOf("public")){
          //the public method is commented out
        }else{
          //this code line contains a public method
          if (str.startsWith("public void set")) return null;

          // Keeps the name as written, without lowercasing: "public void doIt() {" gives "doIt".
          ret = str.substring(str.indexOf("public void ")+"public void ".length(),str.length());
          for(int i=0;i<ret.length();i++){
            if (ret.charAt(i)=='('){
              ret = ret.substring(0,i);
              break;
            }
          }      
        }
      }else if (str.indexOf("public ValidValueLine[] findValidValuesFor")>=0){
          //this code line contains a public method for finding valid values
          if (commentIndex<str.indexOf("public ValidValueLine[] findValidValuesFor")){
              //the public method is commented out
           }else{
             //this code line contains a public method
             ret = str.substring(str.indexOf("public ValidValueLine[] ")+"public ValidValueLine[] ".length(),str.length());
             for(int i=0;i<ret.length();i++){
               if (ret.charAt(i)=='('){
                 ret = ret.substring(0,i);
                 break;
               }
             }
             
          }
      }
        
      return ret;
    }

    public String containsClassDefinition(){
      // A line counts when the text "class " appears before any "//". The name is the text between
      // the first and second blank after "class", so "public class Foo extends Bar {" yields
      // "Foo". With no second blank the rest of the line is kept, so "class Foo{" yields "Foo{".
      String ret = null;
      String str = m_code.trim();
                  
      //check if we are within a multi-line comment
      if (m_withinMultiLineComment){
        if (str.indexOf("*/")>=0){
          m_withinMultiLineComment = false;
        }
        //set the comment flag
        m_comment = true;
        return ret;
      }
      
      //check if this is an ordinary single line comment
      int commentIndex = str.indexOf("//");
      if (commentIndex==0){
        m_comment = true;
        return ret;
      }
      
      //check if this is a multi-line comment
      if (str.indexOf("/*")==0){
        m_withinMultiLineComment = true;
        m_comment = true;
        return ret;
      }

      if (commentIndex<0) commentIndex = Integer.MAX_VALUE;

      if (str.indexOf("class ")>=0){
        //this code line contains the keyword class
        if (commentIndex<str.indexOf("class ")){
          //the class is within a single line comment
        }else{
          //we have found a class definition and can extract
          //the classname using the following algorithm:
          ret = str.substring(str.indexOf("class "),str.length());
          
          // Since ret starts with "class ", the first blank is at index 5, so begin_name becomes
          // 6, the first character of the name.
          int begin_name = -1;
          int end_name = ret.length();
          
          for(int i=0;i<ret.length();i++){
            if (ret.charAt(i)==' '){
              if (begin_name!=-1){
                end_name = i;
                break;
              }else{
                begin_name = i+1;
              } 
            }
          }
          
          if (begin_name==-1){
            return null;
          }else{
            return ret.substring(begin_name,end_name);
          }
          
        }
      }
      return ret;
    }
    
    //show a popup menu
    public void reactOnContextMenuRequest(){
       // A selection counts as single when at most one line is selected, so zero selected lines
       // also count.
       boolean single_selection = true;
       
       //single selection?
       int cnt = 0;
       // Stops counting once two selected lines are found, since that already decides the menu.
       for(int i=0;i<m_sourceCodeLines.size();i++){         
         if ( ((CodeLine)m_sourceCodeLines.get(i)).getSelected() ) cnt++;
         if (cnt>1) { single_selection = false; break; }
       }
       
       TREECollection root = new TREECollection();

       // Take-over is offered only when the adapter holds generated code and at most one line is
       // selected, which fixes a single insert position.
       if (m_adapter.generatedCodeExists() && single_selection){
         // The third argument is the command string that CommandMenuItem.reactOnSelect matches, so
         // the two must stay identical.
         root.addTopNode(new CommandMenuItem(m_adapter.replaceLiteral(MLAPP,"menuCodeGenTakeOver"),"../HTMLBasedGUI/images/new.gif","TAKEOVER"),true);      
         root.addTopNode(new CommandMenuItem("&SEPARATOR","",""),true);
       }
       
       root.addTopNode(new CommandMenuItem(m_adapter.replaceLiteral(MLAPP,"menuCodeGenShiftLeft"),"../HTMLBasedGUI/images/arrowleft.gif","TABLEFT"),true);      
       root.addTopNode(new CommandMenuItem(m_adapter.replaceLiteral(MLAPP,"menuCodeGenShiftRight"),"../HTMLBasedGUI/images/arrowright.gif","TABRIGHT"),true);      
       root.addTopNode(new CommandMenuItem(m_adapter.replaceLiteral(MLAPP,"menuCodeGenCut"),"../HTMLBasedGUI/images/cut.gif","CUT"),true);      
       root.addTopNode(new CommandMenuItem(m_adapter.replaceLiteral(MLAPP,"menuCodeGenCopy"),"../HTMLBasedGUI/images/copy.gif","COPY"),true);      
       // Paste needs a non-empty clipboard and at most one selected line, matching onPaste's
       // single insert position.
       if (single_selection && m_clipBoard.size()!=0){
         root.addTopNode(new CommandMenuItem(m_adapter.replaceLiteral(MLAPP,"menuCodeGenPaste"),"../HTMLBasedGUI/images/paste.gif","PASTE"),true);
       }
       root.addTopNode(new CommandMenuItem("&SEPARATOR","",""),true);
       root.addTopNode(new CommandMenuItem(m_adapter.replaceLiteral(MLAPP,"menuCodeGenRemove"),"../HTMLBasedGUI/images/remove.gif","REMOVE"),true);      
       
       //display the popup menu
       if (m_adapter!=null) m_adapter.showPopupMenu(root);      
    }
        
    public String getTextStyle(){
      // Lines the matchers flagged as comments are shown in this colour; m_comment is only ever
      // set to true, so a line keeps the style until it is rebuilt.
      String color = "#035303";
      if(m_comment){
        return "font-size: 8pt; color: "+color;
      }else{
        return "font-size: 8pt";
      }
    }

    
  }
  
  /**
   * Menu entry that carries a command string and runs the matching editor action on selection.
   */
  public class CommandMenuItem extends MENUNODEInfo{
    String m_command;
    
    public CommandMenuItem(String menuText, String iconFname,String command){
      super(menuText, iconFname);
      m_command = command;
    }
    
    public void reactOnSelect(){
      // Shifting only changes indentation, so these two commands return before asking the adapter
      // to re-introspect.
      if (m_command.equals("TABLEFT")){shiftLeft();return;}
      if (m_command.equals("TABRIGHT")){shiftRight();return;}

      // The remaining commands are checked one after another, and any of them, or an unmatched
      // string, ends with re-introspection so the lists match the edited lines.
      if (m_command.equals("REMOVE")){ onRemoveLines(); }
      if (m_command.equals("CUT")){ onCutLines(); }
      if (m_command.equals("COPY")){ onCopyLines(); }
      if (m_command.equals("PASTE")){ onPaste(); }
      if (m_command.equals("TAKEOVER")){ onTakeOver(); }
      
      m_adapter.onReIntrospectCode();
    }
    
  }
  

  public int getTabWidth(){
    return m_tabWidth;
  }
  /**
   * Affects only lines built or shifted afterwards; tabs already expanded keep their old width.
   */
  public void setTabWidth(int i){
    m_tabWidth = i;
  }
  
  public boolean getChanged(){
    return m_changed;
  }
  public void setChanged(boolean f){
    m_changed = f;
  }
  
}
