/*
 * Serves a response made of one block of browser-side JavaScript that checks form input: IPv4
 * octet fields, subnet masks and address classes, colon-separated hex values, names, DN and DNS
 * strings, e-mail addresses, and per-key input filters. _jspService gets a page context and
 * writer, then writes the script text in fixed chunks. Between the chunks it prints each alert
 * message, looked up by key through a JSPConduit built from the request. The script functions
 * share helpers such as maxIPValue, trim, getIndex and spaceTrim, and keep one page-wide flag,
 * dotPressed, between key handlers. Any throwable goes to the page context's error handling, and
 * the page context is released in finally.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 * Servlet class whose own request handling is _jspService; it holds no per-request fields, so each
 * request builds its own page context, writer and conduit.
 */
public class Validate_inc_jsp extends org.apache.jasper.runtime.HttpJspBase {


  /**
   * Returns the static includes vector typed as a List; no code in this class assigns that field.
   */
  public List getIncludes()
  {
    return includes;
  }
  /**
   * Static, so one value is shared by every instance and every request.
   */
  private static java.util.Vector includes;

  /**
   * Handles one request. The response is the same script text each time except for the alert
   * messages, which are looked up per request. Anything thrown inside the try is caught and handed
   * to the page context instead of propagating.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Every page object starts as null so the catch and finally blocks can tell which ones were
    // created before a failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      // The factory must come first because the page context, and through it the context, config,
      // session and writer, are all obtained from it.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and its ISO-8859-1 charset are set before any writer is obtained, so the
      // body is encoded with that charset.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, a session is needed, an 8192-character buffer, and autoflush
      // on, so output longer than the buffer is flushed instead of overflowing.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // A second reference to the original writer is kept so the catch block can restore out to it
      // before clearing the buffer.
      _jspx_out = out;

      out.write('\n');
 // stringTable("VpnResources") is called before the first conduit.string lookup. Each later lookup
 // is printed inside a double-quoted JavaScript literal passed to alert.
 JSPConduit conduit = JSPConduit.getJSPConduit(request); 
 conduit.stringTable("VpnResources");
      out.write('\n');
      // maxIPValue checks one octet field. It fails when trim rejects the value, when the value is
      // not a number, or when it lies outside 0 to 255. On success it rewrites the field as a
      // base-10 integer, so '007' becomes 7. Consecutive writes to out just concatenate, so a
      // chunk that ends mid-expression continues seamlessly in the next write.
      out.write("<script>\n\n    //----------------------------------------------------------------------\n    //function for validIPValue\n    function maxIPValue(fieldObj)\n    {\n\n    //if(field.value > 255 || field.value ");
      out.write("< 0 || isNaN(field.value) ||!(trim(field)))\n        if(!trim(fieldObj) || isNaN(fieldObj.value) || fieldObj.value > 255 || fieldObj.value ");
      // A failing field named FMIP, SMIP or MIP 1 to 4 gets the subnet-mask message printed next;
      // any other field gets the invalid-address message. In both cases the field is selected and
      // focused, and false is returned.
      out.write("< 0) \n        {\n                //DEFECT #500273327 -Dana.\n                if(fieldObj.name==\"FMIP1\"||fieldObj.name==\"FMIP2\"||fieldObj.name==\"FMIP3\"||fieldObj.name==\"FMIP4\"||\n                   fieldObj.name==\"SMIP1\"||fieldObj.name==\"SMIP2\"||fieldObj.name==\"SMIP3\"||fieldObj.name==\"SMIP4\"||  \n                   fieldObj.name==\"MIP1\" ||fieldObj.name==\"MIP2\" ||fieldObj.name==\"MIP3\" ||fieldObj.name==\"MIP4\" )\n                alert(\"");
      out.print(conduit.string("ErrorMsg.InvalidSubnetMask"));
      out.write("\");\n                else \n            alert(\"");
      out.print(conduit.string("Common.InvalidIPAddress"));
      // trim does not alter the field. It returns false for an empty value or one holding a space,
      // '.', '-' or '+', so inputs such as '1.5' or '-3' fail before isNaN is even consulted.
      out.write("\");\n                //end DEFECT #500273327 \n            fieldObj.select();\n            fieldObj.focus();\n            return false;\n        }\n        fieldObj.value = parseInt(fieldObj.value, 10);\n        return true;\n    }\n\n    //----------------------------------------------------------------------\n    //function for trim a value if Blank field/ invalid field exists\n    function trim(fieldObj)\n    {\n        var j=0;\n        var k=0;\n        var lenname=fieldObj.value.length;\n        //alert(\"Length = \" + lenname);\n        if(lenname == 0)\n            return false;\n        for (j=0; j");
      out.write("<lenname; j++)\n        {\n            //alert(\"Character at \" + j + \" =\" + textvalue.value.charAt(j)+ \".\");\n            if (fieldObj.value.charAt(j)== \" \" || fieldObj.value.charAt(j)== \".\" || fieldObj.value.charAt(j)== \"-\" || fieldObj.value.charAt(j)== \"+\")\n            {\n                return false;\n            }\n        }\n        return true;\n    }\n\n    function validateSubnetMask(ObjIP1,ObjIP2,ObjIP3,ObjIP4)\n    {\n        var octetArray = new Array();\n        octetArray[0] = ObjIP1.value;\n        octetArray[1] = ObjIP2.value;\n        octetArray[2] = ObjIP3.value;\n        octetArray[3] = ObjIP4.value;\n        var count = 0;\n        if(octetArray[count] == 0)\n        {\n            ObjIP1.select();\n            return false;\n        }\n        while ((count ");
      out.write("<= octetArray.length - 2) && (octetArray[count] == 255))\n        {\n            count++;\n        }\n        if (validMask(octetArray[count]))\n        {\n            count++;\n        }\n        while ((count ");
      // validateIPValues first strips outer spaces from all four fields in place, so an all-blank
      // address gets the single enter-address message. Otherwise maxIPValue checks the fields in
      // order and stops at the first failure, leaving that field focused. validMask accepts only
      // 128, 192, 224, 240, 248, 252 and 254, the partial octets with contiguous high bits.
      out.write("<= octetArray.length - 1) && (octetArray[count] == 0))\n        {\n            count++;\n        }\n        if (count != octetArray.length)\n        {\n            if(count == 0)  ObjIP1.select();\n            if(count == 1)  ObjIP2.select();\n            if(count == 2)  ObjIP3.select();\n            if(count == 3)  ObjIP4.select();\n            return false;\n        }\n        if (octetArray[count - 1] == 255)\n        {\n            if(count == 4) ObjIP4.select();\n            return false;\n        }\n        return true;\n    }\n\n    function validMask(maskValue)\n    {\n        if(maskValue==128 || maskValue==192 || maskValue==224 || maskValue==240 || maskValue==248 || maskValue==252 || maskValue==254)\n        {\n            return true;\n        }\n        else\n        {\n            return false;\n        }\n    }\n\n    function validateIPValues(ipObj1,ipObj2,ipObj3,ipObj4)\n    {\n    \tspaceTrim(ipObj1);\n    \tspaceTrim(ipObj2);\n    \tspaceTrim(ipObj3);\n    \tspaceTrim(ipObj4);\n        \n    \tif(ipObj1.value==\"\" && ipObj2.value==\"\" && ipObj3.value==\"\" && ipObj4.value==\"\"){\n");
      out.write("    \t\talert(\"");
      // Printed only for the case where all four fields are empty after trimming.
      out.print(conduit.string("Common.EnterIPAddress"));
      // checkHexChars upper-cases its input first so that a to f pass the 'A' to 'F' range test;
      // an empty string returns true.
      out.write("\");\n    \t\tipObj1.focus();\n    \t\treturn false;\n    \t}\n    \t\n        if(!maxIPValue(ipObj1))\n           return false;\n        if(!maxIPValue(ipObj2))\n           return false;\n        if(!maxIPValue(ipObj3))\n           return false;\n        if(!maxIPValue(ipObj4))\n           return false;\n        return true;\n    }\n\n    function checkHexChars(strValue)\n    {\n        strValue = strValue.toUpperCase();\n        for (var nCharIndex = 0;  nCharIndex ");
      out.write("< strValue.length; nCharIndex++)\n        {\n            if (!(((strValue.charAt(nCharIndex) >= '0') && (strValue.charAt(nCharIndex) ");
      out.write("<= '9')) ||\n                ((strValue.charAt(nCharIndex) >= 'A') && (strValue.charAt(nCharIndex) ");
      // checkHexValue accepts one to sixteen colon-separated groups of one or two hex digits. More
      // than 15 colons fails. A value without colons must be 1 or 2 characters that parse as hex.
      // A trailing colon fails, and every group is then checked for length and characters. Example
      // '0A:1b:FF' passes, while '0A::FF' fails on its empty middle group.
      out.write("<= 'F'))))\n            {\n                return false;\n            }\n        }\n        return true;\n    }\n\n    function checkHexValue(objHex)\n    {\n        var  val= objHex.value;\n        var len = val.length;\n        var parts = val.split(\":\") \n        count = 0;  \n        for(i=0;i");
      out.write("<len;i++)\n        {\n            if(val.charAt(i)==\":\")\n            {\n                count++;\n            }\n        }\n        \n        if(count > 15)\n        {\n            return false;\n        }\n        \n        if(count==0)\n        {\n            if(len");
      out.write("<1 ||len>2)\n            {\n                return false;\n            }\n            if(isNaN(parseInt(val, 16))){\n                return false;\n            }\n        }\n        if(val.charAt(len-1)==\":\")\n        {\n            return false;\n        }\n        for(i=0;i");
      out.write("<=count;i++)\n        {\n\n    /*      if(isNaN(parseInt(parts[i], 16)))\n            {\n                return false;\n            }       */\n            if(parts[i].length");
      // isNN is computed once when the script loads. It makes autoTab read e.which or e.keyCode
      // and use a shorter list of keys that never trigger auto-advance. autoTab does nothing while
      // dotPressed is set. Once the field holds len characters and the key is not filtered, it
      // cuts the value to len, validates it, and focuses the next element. The modulo wraps from
      // the last element to the first, and a disabled next element keeps focus where it is.
      out.write("<1 || parts[i].length>2 )\n            {\n                return false;\n            }\n            if (!(checkHexChars(parts[i])))\n            {\n                return false;\n            }\n        }\n        return true;\n    }\n\n    var isNN = (navigator.appName.indexOf(\"Netscape\") != -1);\n\n    function autoTab(input, len, e)\n    {\n        if(dotPressed == true)\n            return false;\n        var keyCode = (isNN) ? e.which : e.keyCode;\n        var filter = (isNN) ? [0,8,9] : [0,8,9,16,17,18,35,36,37,38,39,40,46];\n        if(input.value.length >= len && !containsElement(filter,keyCode)) \n        {\n            input.value = input.value.slice(0, len);\n            if(!maxIPValue(input))\n                return false;\n            if(input.form[(getIndex(input)+1) % input.form.length] != null) \n            {\n                if(input.form[(getIndex(input)+1) % input.form.length].disabled == false) \n                {\n                    input.form[(getIndex(input)+1) % input.form.length].focus();\n                }\n            }\n");
      // containsElement is declared inside autoTab, so only autoTab can call it. It is a linear
      // search using ==, so string and number key codes compare equal.
      out.write("        }\n\n        function containsElement(arr, ele)\n        {\n            var found = false, index = 0;\n            while(!found && index ");
      // getIndex returns the position of input among its form's elements, or -1 when it is absent;
      // callers add 1, so -1 maps to element 0.
      out.write("< arr.length)\n            if(arr[index] == ele)\n                found = true;\n            else\n                index++;\n            return found;\n        }\n        return true;\n    }\n\n    function getIndex(input) \n    {\n        var index = -1, i = 0, found = false;\n        while (i ");
      // moveOnDot treats key code 46 as the dot. It clears e.returnValue so the character is not
      // inserted and refuses to advance from an empty field. It validates the octet and sets
      // dotPressed, so autoTab stays inert until allowedCharsForIP resets the flag. Key code 9
      // moves focus to the previous element.
      out.write("< input.form.length && index == -1)\n        if (input.form[i] == input)index = i;\n            else i++;\n        return index;\n    }\n\n\n    function moveOnDot(input, e)\n    {\n        if(e.keyCode == 46)\n        {\n            e.returnValue = false;\n            if(input.value.length ");
      // removeDot handles the dot and Tab keys like moveOnDot but never advances focus or sets
      // dotPressed, so a dot there is only swallowed and the octet checked.
      out.write("<= 0)\n                return false;\n            if(!maxIPValue(input))\n                return false;\n            dotPressed = true;\n            input.form[(getIndex(input)+1) % input.form.length].focus();\n        }\n        if(e.keyCode == 9)\n        {\n            input.form[(getIndex(input)-1) % input.form.length].focus();\n        }\n        return true;\n    }\n\n    function removeDot(input, e)\n    {\n        if(e.keyCode == 46)\n        {\n            e.returnValue = false;\n            if(input.value.length ");
      // loopbackCheck rejects only a first octet equal to 127. The loose == lets the field's
      // string '127' match.
      out.write("<= 0)\n                return false;\n            if(!maxIPValue(input))\n                return false;\n        }\n        if(e.keyCode == 9)\n        {\n            input.form[(getIndex(input)-1) % input.form.length].focus();\n        }\n        return true;\n    }\n\n    function loopbackCheck(ipobj)\n    {\n        if(ipobj.value==127)\n        {\n            alert(\"");
      out.print(conduit.string("Common.LoopbackAddIsInvalid"));
      // validClassCheck accepts first octets 1 to 223. Zero, negative values and 224 upward fail;
      // 127 is left to loopbackCheck.
      out.write("\");\n            ipobj.select();\n            ipobj.focus();\n            return false;  \n        }\n        return true;\n    }\n\n    function validClassCheck(ipobj)\n    {\n        if(ipobj.value");
      out.write("<=0 || ipobj.value>223)\n        {\n            alert(\"");
      out.print(conduit.string("Common.NotAValidClass"));
      // validIPAdr and the three functions after it share one shape: check the four fields in
      // order, focus the first empty one, alert and return false. A value made only of spaces is
      // not equal to "" and so passes here.
      out.write("\");\n            ipobj.select();\n            ipobj.focus();\n            return false;  \n        }\n        return true;\n    }\n\n    function validIPAdr(ipobj1, ipobj2, ipobj3, ipobj4)\n    {\n        if(ipobj1.value == \"\") {\n            ipobj1.focus();\n            alert(\"");
      out.print(conduit.string("String.ValidIP"));
      out.write("\");\n            return false;\n        }\n        if(ipobj2.value == \"\") {\n            ipobj2.focus();\n            alert(\"");
      out.print(conduit.string("String.ValidIP"));
      out.write("\");\n            return false;\n        }\n        if(ipobj3.value == \"\") {\n            ipobj3.focus();\n            alert(\"");
      out.print(conduit.string("String.ValidIP"));
      out.write("\");\n            return false;\n        }\n        if(ipobj4.value == \"\") {\n            ipobj4.focus();\n            alert(\"");
      out.print(conduit.string("String.ValidIP"));
      // Same check as validIPAdr, with the start-address message for each empty field.
      out.write("\");\n            return false;\n        }\n        return true;\n    }\n\n    function validStartIP(ipobj1, ipobj2, ipobj3, ipobj4)\n    {\n        if(ipobj1.value == \"\") {\n            ipobj1.focus();\n            alert(\"");
      out.print(conduit.string("String.FillStartIP"));
      out.write("\");\n            return false;\n        }\n        if(ipobj2.value == \"\") {\n            ipobj2.focus();\n            alert(\"");
      out.print(conduit.string("String.FillStartIP"));
      out.write("\");\n            return false;\n        }\n        if(ipobj3.value == \"\") {\n            ipobj3.focus();\n            alert(\"");
      out.print(conduit.string("String.FillStartIP"));
      out.write("\");\n            return false;\n        }\n        if(ipobj4.value == \"\") {\n            ipobj4.focus();\n            alert(\"");
      out.print(conduit.string("String.FillStartIP"));
      // Same check again, with the end-address message.
      out.write("\");\n            return false;\n        }\n        return true;\n    }\n\n    function validEndIP(ipobj1, ipobj2, ipobj3, ipobj4)\n    {\n        if(ipobj1.value == \"\") {\n            ipobj1.focus();\n            alert(\"");
      out.print(conduit.string("String.FillEndIP"));
      out.write("\");\n            return false;\n        }\n        if(ipobj2.value == \"\") {\n            ipobj2.focus();\n            alert(\"");
      out.print(conduit.string("String.FillEndIP"));
      out.write("\");\n            return false;\n        }\n        if(ipobj3.value == \"\") {\n            ipobj3.focus();\n            alert(\"");
      out.print(conduit.string("String.FillEndIP"));
      out.write("\");\n            return false;\n        }\n        if(ipobj4.value == \"\") {\n            ipobj4.focus();\n            alert(\"");
      out.print(conduit.string("String.FillEndIP"));
      // Same check for the four mask fields, with the mask message.
      out.write("\");\n            return false;\n        }\n        return true;\n    }\n\n    function validIPMask(ipobj1, ipobj2, ipobj3, ipobj4)\n    {\n        if(ipobj1.value == \"\") {\n            ipobj1.focus();\n            alert(\"");
      out.print(conduit.string("String.ValidMask"));
      out.write("\");\n            return false;\n        }\n        if(ipobj2.value == \"\") {\n            ipobj2.focus();\n            alert(\"");
      out.print(conduit.string("String.ValidMask"));
      out.write("\");\n            return false;\n        }\n        if(ipobj3.value == \"\") {\n            ipobj3.focus();\n            alert(\"");
      out.print(conduit.string("String.ValidMask"));
      out.write("\");\n            return false;\n        }\n        if(ipobj4.value == \"\") {\n            ipobj4.focus();\n            alert(\"");
      out.print(conduit.string("String.ValidMask"));
      out.write("\");\n            return false;\n        }\n        return true;\n    }\n\n    function validMaskForClass(ipobj1, mobj1, mobj2, mobj3, mobj4) {\n        if(ipobj1.value>0 && ipobj1.value");
      out.write("<127)\n        {\n            if(mobj1.value == 255 && mobj2.value == 0 && mobj3.value == 0 && mobj4.value == 0) {\n                return true;\n            } else {\n                alert(\"");
      out.print(conduit.string("Common.InvlaidMaskForClassA"));
      out.write("\");\n                mobj1.focus();\n                return false;\n            }\n        }\n        else if(ipobj1.value>127 && ipobj1.value");
      out.write("<192)\n        {\n            if(mobj1.value == 255 && mobj2.value == 255 && mobj3.value == 0 && mobj4.value == 0) {\n                return true;\n            } else {\n                alert(\"");
      out.print(conduit.string("Common.InvlaidMaskForClassB"));
      out.write("\");\n                mobj1.focus();\n                return false;\n            }\n        }\n        else if(ipobj1.value>191 && ipobj1.value");
      out.write("<224)\n        {\n            if(mobj1.value == 255 && mobj2.value == 255 && mobj3.value == 255 && mobj4.value == 0) {\n                return true;\n            } else {\n                alert(\"");
      out.print(conduit.string("Common.InvlaidMaskForClassC"));
      out.write("\");\n                mobj1.focus();\n                return false;\n            }\n        }\n        alert(\"");
      out.print(conduit.string("Common.NotAValidClass"));
      // setMaskForClass fills the mask fields with the same default masks, and leaves them
      // untouched for 0, 127 and anything from 224 up.
      out.write("\");\n        ipobj1.select();\n        ipobj1.focus();\n        return false;\n    }\n\n    function setMaskForClass(ipobj1, mobj1, mobj2, mobj3, mobj4) {\n        if(ipobj1.value>0 && ipobj1.value");
      out.write("<127)\n        {\n            mobj1.value = 255; mobj2.value = 0; mobj3.value = 0; mobj4.value = 0;\n        }\n        else if(ipobj1.value>127 && ipobj1.value");
      out.write("<192)\n        {\n            mobj1.value = 255; mobj2.value = 255; mobj3.value = 0; mobj4.value = 0;\n        }\n        else if(ipobj1.value>191 && ipobj1.value");
      out.write("<224)\n        {\n            mobj1.value = 255; mobj2.value = 255; mobj3.value = 255; mobj4.value = 0;\n        }\n    }\n\n    function hostAllZerosOrOnesCheck(ipobj1,ipobj2,ipobj3,ipobj4)\n    {\n        //checks whether the host part of the address is all zeros or all ones\n        if(ipobj1.value==0)\n        {\n            //this check is for allowing 0.0.0.0 of the 0 network. \n            /*if( (ipobj2.value==0 && ipobj3.value==0 && ipobj4.value==0) )  return true;*/\n\n            ipobj1.select();\n            ipobj1.focus();\n            alert(\"");
      out.print(conduit.string("Common.NotAValidClass"));
      out.write("\");\n            return false; \n        }\n        else if(ipobj1.value>0 && ipobj1.value");
      out.write("<127)\n        { \n            if( !(ipobj2.value==0&&ipobj3.value==0&&ipobj4.value==0) && !(ipobj2.value==255&&ipobj3.value==255&&ipobj4.value==255) )\n                return true;\n            ipobj2.select();\n            ipobj2.focus();\n        }\n        else if(ipobj1.value>127 && ipobj1.value");
      out.write("<192)\n        { \n            if( !(ipobj3.value==0&&ipobj4.value==0) && !(ipobj3.value==255&&ipobj4.value==255) )\n                return true;\n            ipobj3.select();\n            ipobj3.focus();\n        }\n        else if(ipobj1.value>191 && ipobj1.value");
      // Each class branch that finds an all-zero or all-ones host part falls out of the if chain
      // to this single alert. First octets of 127 or 224 and above return true without any host
      // check.
      out.write("<224)\n        {\n            if( (ipobj4.value!=0) && (ipobj4.value!=255) )\n                return true;\n            ipobj4.select();\n            ipobj4.focus();\n        }\n        else return true;\n        alert(\"");
      out.print(conduit.string("Common.HostAllZerosOrOnesInvalid"));
      // allowedChar passes Escape (27) and digit key codes 48 to 57 and alerts for anything else.
      // It reads only e.keyCode.
      out.write("\");\n        return false;\n    }\n\n    function allowedChar(field, e) {\n        var keyValue = e.keyCode;\n        if(keyValue == 27) {\n            return true;\n        }\n        if(keyValue >= 48 && keyValue ");
      out.write("<= 57) {\n            return true;\n        } else {\n            alert(\"");
      out.print(conduit.string("Common.DigitsOnly"));
      out.write("\");\n            return false;\n        }\n    }\n\n    function compareStartAddandMask(IP1, IP2, IP3, IP4, MIP1, MIP2, MIP3, MIP4)\n    {\n        if(!((MIP1.value & IP1.value) == IP1.value)) {\n            IP1.select();\n            alert(\"");
      out.print(conduit.string("ErrorMsg.IPAddandMaskDoNotMatch"));
      out.write("\");\n            return false;\n        }\n        if(!((MIP2.value & IP2.value) == IP2.value)) {\n            IP2.select();\n            alert(\"");
      out.print(conduit.string("ErrorMsg.IPAddandMaskDoNotMatch"));
      out.write("\");\n            return false;\n        }\n        if(!((MIP3.value & IP3.value) == IP3.value)) {\n            IP3.select();\n            alert(\"");
      out.print(conduit.string("ErrorMsg.IPAddandMaskDoNotMatch"));
      out.write("\");\n            return false;\n        }\n        if(!((MIP4.value & IP4.value) == IP4.value)) {\n            IP4.select();\n            alert(\"");
      out.print(conduit.string("ErrorMsg.IPAddandMaskDoNotMatch"));
      // allowedIPChar passes digits. For a dot (46) or Enter (13) it moves focus to the next
      // element if that element is enabled, and returns false so the key itself is dropped. Any
      // other key alerts.
      out.write("\");\n            return false;\n        }\n        return true;\n    }\n\n    function allowedIPChar(field, e) {\n        var keyValue = e.keyCode;\n        if(keyValue >= 48 && keyValue ");
      out.write("<= 57) {\n            return true;\n        }\n\n        if(keyValue == 46 || keyValue == 13)\n        {\n            if(field.form[(getIndex(field)+1) % field.form.length].disabled == false)\n                field.form[(getIndex(field)+1) % field.form.length].focus();\n            return false;\n        }\n        alert(\"");
      out.print(conduit.string("Common.DigitsOnly"));
      // allowedIPAdrs lets Tab, Enter, and the navigation and editing key codes through unchanged;
      // Tab also blurs and refocuses the field. For other keys it normalises a non-empty value
      // with parseInt. Above 255, the last digit is dropped: 256 becomes (256 - 6) / 10 = 25.
      out.write("\");\n        return false;\n    }\n\n    function allowedIPAdrs(field, e) {\n        var keyValue = e.keyCode;\n        // for keys Tab and enter\n        if(keyValue == 9 )\n        {\n            field.blur();\n            field.focus();\n            return true;\n        }\n        if(keyValue == 13)\n        {\n            return true;\n        }\n        // for keys left right home end insert and delete\n        if(keyValue == 35 || keyValue == 36 || keyValue == 37 || keyValue == 39 || keyValue == 45 || keyValue == 46)\n        {\n            return true;\n        }\n        if(!field.value) return true;\n        field.value = parseInt(field.value, 10);\n        if(field.value > 255) {\n            field.value = (field.value - field.value % 10) / 10;\n            return true;\n        }\n/*      if(field.value > 100)\n        {\n            if(field.form[(getIndex(field)+1) % field.form.length].disabled == false)\n                field.form[(getIndex(field)+1) % field.form.length].focus();\n            return true;\n        } */\n        return true;\n");
      // allowedServerName accepts key codes for digits, A to Z, a to z, '-', '_', '+', '=' and
      // '.'. Space is not in the set, and anything else alerts and returns false.
      out.write("    }\n\n    function allowedServerName(field, e) {\n        var keyValue = e.keyCode;\n        // alert(keyValue); to identify which number for char\n        if(keyValue >= 48 && keyValue ");
      out.write("<= 57) {  // 0-9\n            return true;\n        }\n        if(keyValue >= 65 && keyValue ");
      out.write("<= 90) {  // A-Z\n            return true;\n        }\n        if(keyValue >= 97 && keyValue ");
      out.write("<= 122) {  // a-z\n            return true;\n        }\n        // allow  . _ - and space + =\n        if(keyValue == 45) {  // -\n            return true;\n        }\n        if(keyValue == 95) {  // _\n            return true;\n        }\n        if(keyValue == 43) {  // +\n            return true;\n        }\n        if(keyValue == 61) {  // =\n            return true;\n        }\n        if(keyValue == 46) {  // .\n            return true;\n        }\n/*      if(keyValue == 32) {  // space\n            return true;\n        } */\n\n        alert(\"");
      out.print(conduit.string("Common.ValidServerName"));
      // spaceCheck blocks only the space key (32), with no alert.
      out.write("\");\n        return false;\n    }\n\n    function spaceCheck(field, e) {\n\n        var keyValue = e.keyCode;\n\n        if(keyValue == 32) {  // space\n            return false;\n        }\n        return true;\n\n    }\n\n\n/*\n    function allowedSubName(field, e) {\n        var keyValue = e.keyCode;\n        if(keyValue >= 48 && keyValue ");
      out.write("<= 57) {\n            return true;\n        }\n        if(keyValue >= 65 && keyValue ");
      out.write("<= 91) {\n            return true;\n        }\n        if(keyValue >= 97 && keyValue ");
      out.write("<= 122) {\n            return true;\n        }\n        if(keyValue == 32) {  // space\n            return true;\n        }\n        if(keyValue == 43) {  // +\n            return true;\n        }\n        if(keyValue == 44) {  // @\n            return true;\n        }\n        if(keyValue == 45) {  // -\n            return true;\n        }\n        if(keyValue == 46) {  // .\n            return true;\n        }\n        if(keyValue == 61) {  // =\n            return true;\n        }\n        if(keyValue == 95) {  // _\n            return true;\n        }\n        if(keyValue == 64) {  // ,\n            return true;\n        }\n        \n        // allow  . , = _ @ and no space only\n        alert(\"");
      out.print(conduit.string("Common.InvalidSubName"));
      // allowedHexChar accepts 0 to 9, A to F and a to f. Unlike allowedChar it returns false for
      // Escape, and any other key alerts.
      out.write("\");\n        return false;\n    } */\n\n\n    function allowedHexChar(field, e) {\n        var keyValue = e.keyCode;\n        if(keyValue == 27) {\n            return false;\n        }\n        if(keyValue >= 48 && keyValue ");
      out.write("<= 57){\n            return true;\n        } else if (keyValue >= 65 && keyValue ");
      out.write("<= 70) {\n            return true;\n        } else if(keyValue >= 97 && keyValue ");
      out.write("<= 102) {\n            return true;\n        } else {\n            alert(\"");
      out.print(conduit.string("Common.HexDigitsOnly"));
      // dotPressed is the state shared across the key handlers: moveOnDot sets it, autoTab reads
      // it, and allowedCharsForIP clears it at the start of each key. allowedCharsForIP rejects
      // Escape and hands digits and the dot to moveOnDot, which returns true for non-dot keys.
      // Everything else alerts.
      out.write("\");\n            return false;\n        }\n    }\n\n    var dotPressed = false;\n\n    function allowedCharsForIP(field, e) {\n        dotPressed = false;\n        var keyValue = e.keyCode;\n        // digits or dot\n        if(keyValue == 27) {\n            return false;\n        }\n        if((keyValue >= 48 && keyValue ");
      out.write("<= 57) || keyValue == 46) {\n            return moveOnDot(field, e);\n        } else {\n            alert(\"");
      out.print(conduit.string("Common.DigitsOnly"));
      // validProfileName fails on an empty string or any space; it checks no other characters.
      out.write("\");\n            return false;\n        }\n    }\n\n    function validProfileName(str) {\n        if(str == '') {\n            return false;\n        }\n        var len = str.length;\n        var ch;\n        for(var i=0;i");
      // validEmailAdrs accepts a non-empty string only when each character passes
      // allowedProfileCharacter: letters, digits, '.', '_' and '-'.
      out.write("<len;i++)\n        {\n            ch = str.charAt(i);\n            if(ch == \" \")\n                return false;\n        }\n        return true;\n    }\n\n    function validEmailAdrs(str) {\n        if(str == '') {\n            return false;\n        }\n        var len = str.length;\n        var ch;\n        for(var i=0;i");
      // replaceForDotPlusEqual handles '.', '+' and '=' one after another. Each pass splits at
      // that character and rebuilds the string only when the split gave more than one piece,
      // putting the separator between pieces but not after the last.
      out.write("<len;i++)\n        {\n            ch = str.charAt(i);\n            if(!allowedProfileCharacter(ch))\n                return false;\n        }\n        return true;\n    }\n\n    function replaceForDotPlusEqual(varStr) {\n        var str = varStr;\n        var tmpStr = \"\";\n        var ipNums = str.split(\".\");\n        if(ipNums.length > 1) {\n            for(i=0; i");
      out.write("<ipNums.length; i++) {\n                if(i==ipNums.length-1)\n                    tmpStr = tmpStr + ipNums[i];\n                else \n                    tmpStr = tmpStr + ipNums[i] + \"\\.\";\n            }\n            str = tmpStr;\n        }\n        tmpStr = \"\"\n        ipNums = str.split(\"+\");\n        if(ipNums.length > 1) {\n            for(i=0; i");
      out.write("<ipNums.length; i++) {\n                if(i==ipNums.length-1)\n                    tmpStr = tmpStr + ipNums[i];\n                else\n                    tmpStr = tmpStr + ipNums[i] + \"\\+\";\n            }\n            str = tmpStr;\n        }\n        tmpStr = \"\"\n        ipNums = str.split(\"=\");\n        if(ipNums.length > 1) {\n            for(i=0; i");
      // isValidName allows letters, digits, '.', '_', '-', '+', '=' and space, and alerts on the
      // first other character; an empty string passes.
      out.write("<ipNums.length; i++) {\n                if(i==ipNums.length-1)\n                    tmpStr = tmpStr + ipNums[i];\n                else\n                    tmpStr = tmpStr + ipNums[i] + \"\\=\";\n            } \n            str = tmpStr;\n        }\n        return str;\n    }\n\n    function isValidName(inputStr) {\n        strValue = inputStr;\n        for(var i = 0;  i ");
      out.write("< strValue.length; i++)\n        {\n            if(!(((strValue.charAt(i) >= '0') && (strValue.charAt(i) ");
      out.write("<= '9')) ||\n                 ((strValue.charAt(i) >= 'A') && (strValue.charAt(i) ");
      out.write("<= 'Z')) ||\n                 ((strValue.charAt(i) >= 'a') && (strValue.charAt(i) ");
      out.write("<= 'z')) ||\n                  (strValue.charAt(i) == '.') ||\n                  (strValue.charAt(i) == '_') ||\n                  (strValue.charAt(i) == '-') ||\n                  (strValue.charAt(i) == '+') ||\n                  (strValue.charAt(i) == '=') ||\n                  (strValue.charAt(i) == ' ') ))\n            {\n                alert(\"");
      out.print(conduit.string("Common.InvalidName"));
      // containsSpace looks only for the plain space character, not tabs or other whitespace.
      out.write("\");\n                return false;\n            }\n        }\n        return true;\n    }\n\n    function containsSpace(inputStr) {\n        strValue = inputStr;\n        for(var i = 0;  i ");
      // spaceTrim removes leading and trailing spaces, but no other whitespace, and writes the
      // result back to the field; an all-space value becomes empty. Example '  12 ': the first
      // non-space is at 2 and the last at 3, so the field becomes '12'. The backward loop skips
      // index 0, which is only needed when index 0 is the sole non-space character, and trailIndex
      // already defaults to 0.
      out.write("< strValue.length; i++)\n        {\n            if(strValue.charAt(i) == ' ')\n            {\n                return true;\n            }\n        }\n        return false;\n    }\n\n    function spaceTrim(input) {\n        var str = input.value;\n        var begIndex = 0;\n        var trailIndex = 0;\n        var containChars = 0;\n        var retStr = \"\";\n        var ch;\n        for(i=0; i");
      // spaceTrimStr applies the same trimming to a string and returns the result instead of
      // changing a field.
      out.write("<str.length; i++) {\n            ch = str.charAt(i);\n            if(ch != \" \") {\n                containChars = 1;\n                begIndex = i;\n                break;\n            }\n        }\n        if(containChars == 0) {\n            input.value = retStr;\n            return;\n        }\n\n        for(i=str.length-1; i>0; i--) {\n            ch = str.charAt(i);\n            if(ch != \" \") {\n                trailIndex = i;\n                break;\n            }\n        }\n        input.value = str.substring(begIndex, trailIndex+1);\n    }\n\n    function spaceTrimStr(strValue) {\n        var str = strValue;\n        var begIndex = 0;\n        var trailIndex = 0;\n        var containChars = 0;\n        var retStr = \"\";\n        var ch;\n        for(i=0; i");
      // isValidDN splits the field at dots and allows an empty first segment but no other empty
      // one, so '.a.b' passes and 'a..b' or a trailing dot fails. Segment characters must be
      // letters, digits, '-', '_', '+', '=' or space. Every failure focuses the field and shows
      // the same message.
      out.write("<str.length; i++) {\n            ch = str.charAt(i);\n            if(ch != \" \") {\n                containChars = 1;\n                begIndex = i;\n                break;\n            }\n        }\n        if(containChars == 0) {\n            return retStr;\n        }\n\n        for(i=str.length-1; i>0; i--) {\n            ch = str.charAt(i);\n            if(ch != \" \") {\n                trailIndex = i;\n                break;\n            }\n        }\n\n        str = str.substring(begIndex, trailIndex+1);\n        return str;\n    }\n\n\n    function isValidDN(input) {\n        var len;\n        var ch;\n        var emailStr = input.value;\n        var str1;\n        if(emailStr == '' || emailStr.length == 0) {\n            input.focus();\n            alert(\"");
      out.print(conduit.string("Common.InvalidDN"));
      out.write("\");\n            return false;\n        }\n        str1 = emailStr.split(\".\");\n        if(str1.length ");
      out.write("<= 0) {\n            input.focus();\n            alert(\"");
      out.print(conduit.string("Common.InvalidDN"));
      out.write("\");\n            return false;\n        }\n\n        for(j=0; j");
      out.write("<str1.length; j++) {\n            len = str1[j].length;\n            if(j != 0 && len == 0) {\n                input.focus();\n                alert(\"");
      out.print(conduit.string("Common.InvalidDN"));
      out.write("\");\n                return false;\n            }\n            for(k=0; k");
      out.write("<len; k++) {\n                ch = str1[j].charAt(k);\n                if((ch >= \"0\" && ch ");
      out.write("<= \"9\") || (ch >= \"a\" && ch ");
      out.write("<= \"z\") || (ch >= \"A\" && ch ");
      out.write("<= \"Z\") || ch == \"-\" || ch == \"_\" || ch == \"+\" || ch == \"=\" || ch == \" \") {\n                } else {\n                    input.focus();\n                    alert(\"");
      out.print(conduit.string("Common.InvalidDN"));
      // isValidDns uses the same empty-segment rule as isValidDN but checks characters against a
      // list of rejected punctuation, so letters and any character not on that list pass.
      out.write("\");\n                    return false;\n                }\n            }\n        }\n        return true;\n    }\n\n    function isValidDns(input) {\n        var len;\n        var ch;\n        var emailStr = input.value;\n        var str;\n        var str1;\n        if(emailStr == '' || emailStr.length == 0) {\n            input.focus();\n            alert(\"");
      out.print(conduit.string("Common.InvalidDNS"));
      out.write("\");\n            return false;\n        }\n        str = emailStr.split(\".\");\n        if(str.length ");
      out.write("<= 0) {\n            input.focus();\n            alert(\"");
      out.print(conduit.string("Common.InvalidDNS"));
      out.write("\");\n            return false;\n        }\n        for(i=0; i");
      out.write("<str.length; i++) {\n            len = str[i].length;\n            if(i != 0 && len == 0) {\n                input.focus();\n                alert(\"");
      out.print(conduit.string("Common.InvalidDNS"));
      out.write("\");\n                return false;\n            }\n            for(k=0; k");
      out.write("<len; k++) {\n                ch = str[i].charAt(k);\n                if((ch >= \"0\" && ch ");
      out.write("<= \"9\") || ch == \"-\" || ch == \"_\" || ch == \"=\" || ch == \"+\" || ch == \" \" ||\n                  ( ch != \"%\"  && ch != \"&\" && ch != \"^\" && ch != \"#\" && ch != \"@\"\n                  && ch != \"!\" && ch != \"~\" && ch != \"`\" && ch != \"");
      out.write("<\"\n                  && ch != \"'\" && ch != \":\" && ch != \";\" && ch != \",\"\n                  && ch != \"?\" && ch != \"/\" && ch != \"");
      out.write("<\" && ch != \">\"\n                  && ch != \"[\" && ch != \"]\" && ch != \"{\" && ch != \"}\" )) {\n                } else {\n                    input.focus();\n                    alert(\"");
      out.print(conduit.string("Common.InvalidDNS"));
      out.write("\");\n                    return false;\n                }\n            }\n        }\n        return true;\n    }\n\n    function isValidEmailId(input) {\n        var len;\n        var ch;\n        var emailStr = input.value;\n        if(emailStr == '' || emailStr.length == 0) {\n            input.focus();\n            alert(\"");
      out.print(conduit.string("Common.InvalidEmailAddress"));
      out.write("\");\n            return false;\n        }\n        var str = emailStr.split(\"@\");\n        if(str.length != 2) {\n            input.focus();\n            alert(\"");
      out.print(conduit.string("Common.InvalidEmailAddress"));
      out.write("\");\n            return false;\n        }\n        if((str[0].length == 0) || (str[1].length == 0)) {\n            input.focus();\n            alert(\"");
      out.print(conduit.string("Common.InvalidEmailAddress"));
      out.write("\");\n            return false;\n        }\n        var str1 = str[0].split(\".\");\n        for(i=0; i");
      out.write("<str1.length; i++) {\n            len = str1[i].length;\n            if(len == 0) {\n                input.focus();\n                alert(\"");
      out.print(conduit.string("Common.InvalidEmailAddress"));
      out.write("\");\n                return false;\n            }\n            for(j=0; j");
      out.write("<len; j++) {\n                ch = str1[i].charAt(j);\n                if((ch >= \"0\" && ch ");
      out.write("<= \"9\") || ch == \"-\" || ch == \"_\" ||\n                  (ch != \"%\"  && ch != \"&\" && ch != \"^\" && ch != \"#\"\n                   && ch != \"!\" && ch != \"~\" && ch != \"`\" && ch != \"");
      out.write("<\"\n                   && ch != \"'\" && ch != \":\" && ch != \";\" && ch != \",\"\n                   && ch != \"?\" && ch != \"/\" && ch != \"");
      out.write("<\" && ch != \">\"\n                   && ch != \"[\" && ch != \"]\" && ch != \"{\" && ch != \"}\"\n                   && ch != \"+\" && ch != \"=\" && ch != \" \"               )) {\n                } else {\n                    input.focus();\n                    alert(\"");
      out.print(conduit.string("Common.InvalidEmailAddress"));
      // The domain is split at dots and needs at least two non-empty labels, checked with the same
      // character rule; 'a@host' fails here.
      out.write("\");\n                    return false;\n                }\n            }\n        }\n\n        str1 = str[1].split(\".\");\n        if(str1.length ");
      out.write("< 2) {\n            input.focus();\n            alert(\"");
      out.print(conduit.string("Common.InvalidEmailAddress"));
      out.write("\");\n            return false;\n        }\n        for(i=0; i");
      out.write("<str1.length; i++) {\n            len = str1[i].length;\n            if(len == 0) {\n                input.focus();\n                alert(\"");
      out.print(conduit.string("Common.InvalidEmailAddress"));
      out.write("\");\n                return false;\n            }\n            for(j=0; j");
      out.write("<len; j++) {\n                ch = str1[i].charAt(j);\n                if((ch >= \"0\" && ch ");
      out.write("<= \"9\") || ch == \"-\" || ch == \"_\" ||\n                  (ch != \"%\"  && ch != \"&\" && ch != \"^\" && ch != \"#\"\n                   && ch != \"!\" && ch != \"~\" && ch != \"`\" && ch != \"");
      out.write("<\"\n                   && ch != \"'\" && ch != \":\" && ch != \";\" && ch != \",\"\n                   && ch != \"?\" && ch != \"/\" && ch != \"");
      out.write("<\" && ch != \">\"\n                   && ch != \"[\" && ch != \"]\" && ch != \"{\" && ch != \"}\"\n                   && ch != \"+\" && ch != \"=\" && ch != \" \"               )) {\n                } else {\n                    input.focus();\n                    alert(\"");
      out.print(conduit.string("Common.InvalidEmailAddress"));
      out.write("\");\n                    return false;\n                }\n            }\n        }\n        return true;\n    }\n\n    function isValidIPStr(input) {\n        var str = input.value;\n        if(str == '' || str.length == 0) {\n            input.focus();\n            alert(\"");
      out.print(conduit.string("Common.InvalidIPAddress"));
      out.write("\");\n            return false;\n        }\n        var ipNums = str.split(\".\");\n        if(ipNums.length != 4) {\n            input.focus();\n            alert(\"");
      out.print(conduit.string("Common.InvalidIPAddress"));
      out.write("\");\n            return false;\n        }\n\n        var len;\n        var ch;\n        for(i=0; i");
      out.write("<ipNums.length; i++) {\n            var len = ipNums[i].length;\n            if(len == 0) {\n                input.focus();\n                alert(\"");
      // An empty part and a non-digit character each get their own message, separate from the
      // whole-string invalid-address message.
      out.print(conduit.string("Common.InvalidIpNumber"));
      out.write("\");\n                return false;\n            }\n            for(j=0; j");
      out.write("<len; j++) {\n                ch = ipNums[i].charAt(j);\n                if(ch ");
      out.write("< \"0\" || ch > \"9\") {\n                    input.focus();\n                    alert(\"");
      out.print(conduit.string("Common.InvalidNumberChar"));
      out.write("\");\n                    return false;\n                }\n            }\n            if(ipNums[i] ");
      out.write("< 0 || ipNums[i] > 255) {\n                input.focus();\n                alert(\"");
      out.print(conduit.string("Common.InvalidIpNumber"));
      // countDots returns how many '.' characters the string holds.
      out.write("\");\n                return false;\n            }\n        }\n        return true;\n    }\n\n    function countDots(str) {\n        var count = 0;\n        var len = str.length;\n        var ch;\n        for(var i=0;i");
      // allowedProfileCharacter tests one character by string comparison, not a key code: letters,
      // digits, '.', '_' and '-' pass.
      out.write("<len;i++)\n        {\n            ch = str.charAt(i);\n            if(ch == \".\")\n                count++;\n        }\n        return count;\n    }\n\n    function allowedProfileCharacter(e) {\n        var keyValue = e\n        if(keyValue >=  \"a\" && keyValue ");
      out.write("<= \"z\") {\n            return true;\n        }\n        if(keyValue >= \"A\" && keyValue ");
      out.write("<= \"Z\") {\n            return true;\n        }\n        if(keyValue >= \"0\" && keyValue ");
      // isValidNumber focuses an empty field and selects a non-numeric one, returning false in
      // both cases without an alert. isNaN also accepts forms such as '1e3' or ' 5'.
      out.write("<= \"9\") {\n            return true;\n        }\n        // allow  . _ - and no space\n        if(keyValue == \".\") {\n            return true;\n        }\n        if(keyValue == \"_\") {\n            return true;\n        }\n        if(keyValue == \"-\") {\n            return true;\n        }\n        return false;\n    }\n\n    function isValidNumber(input) {\n        if(input.value == null || input.value == \"\") {\n            input.focus();\n            return false;\n        }\n        if(isNaN(input.value)) {\n            input.select();\n            return false;\n        }\n        return true;\n    }\n    \n    \n   function validLDAPName(str) {\n        if(str == '') {\n            return false;\n        }\n        var len = str.length;\n        var ch;\n        for(var i=0;i");
      // validLDAPName accepts a non-empty string whose every character passes
      // allowedLDAPGroupNameCharacter. That set adds ',', '=', '+' and space to the profile
      // character set.
      out.write("<len;i++)\n        {\n            ch = str.charAt(i);\n            if(!allowedLDAPGroupNameCharacter(ch))\n                return false;\n        }\n        return true;\n    }\n    \n   function allowedLDAPGroupNameCharacter(e) {\n        var keyValue = e\n        if(keyValue >=  \"a\" && keyValue ");
      out.write("<= \"z\") {\n            return true;\n        }\n        if(keyValue >= \"A\" && keyValue ");
      out.write("<= \"Z\") {\n            return true;\n        }\n        if(keyValue >= \"0\" && keyValue ");
      out.write("<= \"9\") {\n            return true;\n        }\n        // allow  . _ - and no space\n        if(keyValue == \".\") {\n            return true;\n        }\n        if(keyValue == \",\") {\n            return true;\n        }\n        if(keyValue == \"_\") {\n            return true;\n        }\n        if(keyValue == \"-\") {\n            return true;\n        }\n        if(keyValue == \"=\") {\n            return true;\n        }\n        if(keyValue == \"+\") {\n            return true;\n        }\n        if(keyValue == \" \") {\n            return true;\n        }\n        \n        \n        return false;\n    }\n\n");
      // Closes the script block; only blank lines follow it in the response.
      out.write("</script>\n\n\n\n");
    } catch (Throwable t) {
      // On failure the writer is reset to the original page writer and its unsent buffer cleared,
      // so a half-written script is not sent ahead of the error output. Content already flushed by
      // autoflush cannot be cleared.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The throwable reaches the page context's error handling only when a page context was
      // created.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releasing in finally returns the page context to the factory on both the normal and the
      // error path; a null factory means nothing was allocated.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
