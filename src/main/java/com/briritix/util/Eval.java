/*
 * Evaluates a small expression language against the fields of a base object. The Tokeniser scans
 * the string once, in the constructor, into a token array. Names become LValue objects bound to
 * the base, and operators become literal strings that the parser compares by identity. eval() then
 * runs a recursive-descent parser over an ArrSeq cursor that computes values as it parses, each
 * precedence level calling the next tighter one. Assignments write through LValue.set during
 * evaluation. As written, do_call reports every name as unknown, so any name followed by "(" fails
 * during tokenising.
 */
package com.briritix.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Evaluate expressions against the fields of a Java object. 
 */
public class Eval
{
	/**
	 * Built once by the constructor; each eval() walks a fresh ArrSeq over it, so repeated calls
	 * re-run any assignments.
	 */
	private Object toks[]; // Tokens from expression

	public Eval(Object base, String expr) throws MalformedExprException 
	{
		// Lexical errors, unknown variables and unknown functions all surface here, from the
		// constructor, rather than from eval().
		toks = new Tokeniser(base,expr).getTokArray();
	}
	public Object eval() throws MalformedExprException 
	{
		ArrSeq s = new ArrSeq(toks,0,toks.length);
		Object ret = doExpr(s);
		// Catches tokens that no grammar rule consumed, e.g. "(1))" parses "(1)" and leaves one
		// ")" behind.
		if (s.length() != 0)
			throw s.error("Unhandled tokens ("+s.length()+") at end of expression");
		return ret;
	}
	public static Object eval(Object base, String expr) throws MalformedExprException
	{
		return new Eval(base,expr).eval();
	}

	/* A sequence of tokens to parse */
	private static class ArrSeq
	{
		Object[] objs;
		/**
		 * off is the cursor, advanced directly by every parse method; end is exclusive.
		 */
		int off,end;
		ArrSeq(Object[] objs, int off, int end)
		{
			this.objs = objs; this.off=off; this.end=end;
		}
		Object get(int off)
		{
			// Looking past the end yields null instead of throwing, so operator tests at the end
			// of input simply fail to match.
			return (this.off+off)>=end?null:objs[this.off+off];
		}
		int length()
		{
			return end-off;
		}
		/**
		 * Unlike Tokeniser.error there is no caret line, since positions here are token indices
		 * rather than characters.
		 */
		MalformedExprException error(String msg)
		{
			return new MalformedExprException(msg);
		}
	}

	/* Expression grammar
	 *
	 * Expr -> Val
	 * Args -> Args , Val
	 * Args -> Val
	 * Val -> LValue = Val
	 * Val -> CondOr
	 * CondOr -> CondAnd
	 * CondOr -> CondAnd || CondOr
	 * CondAnd -> Equality
	 * CondAnd -> Equality && CondAnd
	 * Equality => Relational
	 * Equality => Relational == Equality
	 * Equality => Relational != Equality
	 * Relational -> AddSub
	 * Relational -> AddSub < Relational
	 * Relational -> AddSub > Relational
	 * Relational -> AddSub <= Relational
	 * Relational -> AddSub >= Relational
	 * AddSub -> MulDiv
	 * AddSub -> MulDiv + AddSub
	 * AddSub -> MulDiv - AddSub
	 * MulDiv -> Unary
	 * MulDiv -> Unary * MulDiv
	 * MulDiv -> Unary / MulDiv
	 * MulDiv -> Unary % MulDiv
	 * Unary -> UnaryOp Unary
	 * Unary -> ( Expr )
	 * Unary -> Name ( Args )
	 * Unary -> Value
 	 * A Value is a Boolean, Integer, null or LValue.
	 */

	private Object doExpr(ArrSeq s) throws MalformedExprException
	{
		return doAssignment(s);
	}

	/**
	 * Reads the comma-separated arguments of a call. The length check requires a token after each
	 * comma before consuming it.
	 */
	private Object[] doComma(ArrSeq s) throws MalformedExprException
	{
		List<Object> v = new ArrayList<Object>();
		v.add(doAssignment(s));
		while (s.length()>1 && s.get(0)==",") {
			s.off++;
			v.add(doAssignment(s));
		}
		return v.toArray(new Object[v.size()]);
	}

	private Object doAssignment(ArrSeq s) throws MalformedExprException {
		// Only an LValue followed by "=" starts an assignment, and length>2 guarantees a
		// right-hand side. Right recursion makes "a = b = 3" set b, then a, and yield 3.
		if (s.length()>2 && s.get(0) instanceof LValue && s.get(1)=="=") {
			LValue L = (LValue) s.get(0);
			s.off+=2;
			Object R = doAssignment(s);
			L.set(R);
			return R;
		}
		else {
			return doCondOr(s);
		}
	}

	private Object doCondOr(ArrSeq s) throws MalformedExprException {
		Object left = doCondAnd(s);
		// Both sides are always evaluated, with no short-circuit, so assignments on the right
		// still happen. left is replaced only when it is false, e.g. false || true gives true.
		while (s.get(0)=="||") {
			s.off++;
			Object right = doCondAnd(s);
			if (!(left instanceof Boolean)) 
				throw s.error("Expecting boolean argument before ||");
			else if (!(right instanceof Boolean))
				throw s.error("Expecting boolean argument after ||");
			else if (!((Boolean)left).booleanValue())
				left = right;
		}
		return left;
	}

	private Object doCondAnd(ArrSeq s) throws MalformedExprException {
		Object left = doEquality(s);
		// Mirrors doCondOr: left is replaced only when it is true, e.g. true && false gives false.
		while (s.get(0)=="&&") {
			s.off++;
			Object right = doEquality(s);
			if (!(left instanceof Boolean))
				throw s.error("Expecting boolean argument before &&");
			else if (!(right instanceof Boolean))
				throw s.error("Expecting boolean argument after &&");
			else if (((Boolean)left).booleanValue())
				left = right;
		}
		return left;
	}

	private Object doEquality(ArrSeq s) throws MalformedExprException {
		Object left = doRelational(s);
		Object tok;
		while ((tok=s.get(0))=="==" || tok=="!=") {
			s.off++;
			Object right = doRelational(s);
			// Identity or equals(), so null == null is true and two Integer 3 values are equal.
			boolean ret = (left==right)||(left!=null&&right!=null&&left.equals(right));
			if (tok=="!=") ret = !ret;
			left = ret?Boolean.TRUE:Boolean.FALSE;
		}
		return left;
	}

	private Object doRelational(ArrSeq s) throws MalformedExprException {
		Object left = doAddSub(s);
		Object tok;
		while ((tok=s.get(0))=="<" || tok==">" || tok=="<=" || tok==">=") {
			s.off++;
			Object right = doAddSub(s);
			int cmp; // cmp = positive if greater, etc. Null is lowest value
			// null sorts lowest, e.g. null < 1 gives cmp -1 and so true.
			if (left==right)
				cmp=0;
			else
			if (left==null)
				cmp=-1;
			else 
			if (right==null)
				cmp=1;
			else
			if ((left instanceof Comparable) && (right instanceof Comparable)) {
				cmp = ((Comparable)left).compareTo(right);
			}
			else throw s.error("Can't compare "+left.getClass().getSimpleName()+
					" with "+right.getClass().getSimpleName()+" using " +tok);
			// The final false is never reached, because the loop is only entered for these four
			// tokens.
			left = ((tok=="<")?(cmp<0):
				(tok==">")?(cmp>0):
				(tok=="<=")?(cmp<=0):
				(tok==">=")?(cmp>=0):false)?Boolean.TRUE : Boolean.FALSE;
		}
		return left;
	}

	private Object doAddSub(ArrSeq s) throws MalformedExprException {
		Object left = doMulDiv(s);
		Object tok;
		// The loop evaluates left to right even though the grammar is written right-recursively,
		// e.g. 10 - 3 - 2 gives 5, not 9.
		while ((tok=s.get(0))=="+" || tok=="-") {
			s.off++;
			Object right = doMulDiv(s);
			if (!(left instanceof Integer && right instanceof Integer))
				throw s.error("Don't know how to perform '" 
						+ tok + "' on " + ((left==null)?"null" : (left.getClass().getSimpleName())) 
						+ " and " + ((right==null)?"null" : (right.getClass().getSimpleName())));
			left = new Integer(tok=="+" ? ((Integer)left).intValue() + ((Integer)right).intValue() :
				((Integer)left).intValue() - ((Integer)right).intValue());
		}
		return left;
	}

	private Object doMulDiv(ArrSeq s) throws MalformedExprException {
		Object left = doUnary(s);
		Object tok;
		while ((tok=s.get(0))=="*" || tok=="/" || tok=="%") {
			s.off++;
			Object right = doUnary(s);
			if (!(left instanceof Integer && right instanceof Integer))
				throw s.error("Don't know how to perform '" + tok + "' on " + ((left==null)?"null" : (left.getClass().getSimpleName())) 
						+ " and " + ((right==null)?"null" : (right.getClass().getSimpleName())));
			// Java int division truncates toward zero: 7/2 gives 3 and -7 % 2 gives -1. A zero
			// divisor raises ArithmeticException rather than MalformedExprException.
			left = new Integer(tok=="*" ? ((Integer)left).intValue() * ((Integer)right).intValue() :
				tok=="/" ? ((Integer)left).intValue() / ((Integer)right).intValue() :
				((Integer)left).intValue() % ((Integer)right).intValue());
		}
		return left;
	}

	private Object doUnary(ArrSeq s) throws MalformedExprException {
		Object tok = s.get(0);
		// Unary plus accepts any operand type unchanged.
		if (tok=="+") {
			s.off++;
			return doUnary(s);
		}
		else if (tok=="-") {
			s.off++;
			Object v = doUnary(s);
			if (v instanceof Integer)
				return new Integer(-((Integer)v).intValue());
			else 
				throw s.error("Don't know how to negate " + (v==null?"null":(v.getClass().getSimpleName())));
		}
		else if (tok=="!") {
			s.off++;
			Object v = doUnary(s);
			if (v instanceof Boolean)
				return ((Boolean)v).booleanValue()?Boolean.FALSE:Boolean.TRUE;
			else
				throw s.error("Don't know how to apply 'not' to " + (v==null?"null":(v.getClass().getSimpleName())));
		}
		else if (tok=="(") {
			s.off++;
			// Re-enters doExpr, so an assignment is allowed inside parentheses.
			Object ret = doExpr(s);
			if (s.get(0)!=")")
				throw s.error("Expecting a closing ')', but missing; found "+s.get(0));
			s.off++;
			return ret;
		}
		else if (tok instanceof LValue) {
			s.off++;
			// The variable is read at evaluation time, not when it was tokenised.
			return ((LValue)tok).get();
		}
		else if (tok instanceof String) {
			// The Tokeniser only emits a bare name String when "(" follows, so this branch handles
			// calls.
			s.off++;
			if (s.get(0)!="(") 
				throw s.error("Unrecognised token in expression: "+tok);
			s.off++;
			Object args[] = doComma(s);
			if (s.get(0)!=")")
				throw s.error("Expecting a closing ')', but missing; found "+s.get(0));
			s.off++;
			return do_call((String)tok,args);
		}
		else {
			s.off++;
			return tok; // A literal value
		}
	}
	/**
	 * Called twice per call site: first with null args by the Tokeniser as a lookup, then with the
	 * evaluated arguments by doUnary.
	 */
	public Object do_call(String name, Object[] args) 
	{
		// A null argument list asks whether the function is known
		if (args==null) return Boolean.FALSE;
		return null;
	}

	/* Tokens are split up into: 
	 * 		whitespace (skipped)
	 * 		-- Operators: '=' '(' ')' '&&' '||' '==' ',' etc.
	 * 		-- Prefix operators: [+-!(] followed by value
	 * 		-- LValue LValue.LValue Name(args)
	 * 		-- 12345
	 * 		-- true false null
 	 */
	private class Tokeniser {
		Object base;
		String src; // Everything to end of string
		int off,end;
		/**
		 * Alternates between expecting a value and expecting an operator. This lets "+" and "-" be
		 * read as prefix or binary from context.
		 */
		boolean exp_op; // Expecting operator	

		Tokeniser(Object base, String s)
		{
			this.base=base;
			src=s; off=0; end=src.length();
			exp_op = false;
		}

		/**
		 * match takes the first entry that fits, so "<=" and ">=" must come before "<", ">" and
		 * "=". Otherwise "a <= 1" would split into "<" then "=".
		 */
		private String[] binop = {
			"||","&&","==","!=","<=",">=","<",">","=",
			"+","-",
			"*","/","%",
			","
		};

		private String[] preop = {
			"+","-","!","("
		};

		private String[] postop = {
			")"
		};

		/* Augmentation of the parsing functions */
		private boolean more() 	{ return off<end; }
		/**
		 * next and peek return -1 at the end, which fails every digit and identifier test, so
		 * callers need not call more() first.
		 */
		private int next()	{ return off>=end?-1:((int)src.charAt(off++)); }
		private int peek()	{ return off>=end?-1:((int)src.charAt(off)); }
		private boolean match(int c) { if ((off<end)&&(src.charAt(off)==c)) { off++; return true; } return false; }
		private boolean match(String s)
		{
			int n = s.length();	
			if ((off+n)>end) return false;
			if (src.substring(off,off+n).equals(s)) {
				off += n;
				return true;
			}
			return false;
		}
		private void skipWS() { while (match(' ')); }
		private int getNum()	// Get [0-9]+ from string 
		{
			if (!more()) return -1;
			int digit, value = next()-'0'; 
			if (value<0 || value>9) { off--; return -1; }
			while (more()) {
				// off-- unreads the non-digit so the next scan starts on it.
				if ((digit=(next()-'0'))<0 || digit>9) { off--; return value; }
				value = (digit+value*10);
			}
			return value;
		}
		private String getName()
		{
			if (!more()) return null;
			int n = off;
			if (!Character.isJavaIdentifierStart(peek()))
				return null;
			off++;
			while (Character.isJavaIdentifierPart(peek()))
				off++;
			return src.substring(n,off);
		}
		Object getTok() throws MalformedExprException
		{
			skipWS();

			if (!more()) {
				// The same "EOF" literal is compared by identity in getTokArray. Input may only
				// end after a value or ")".
				if (exp_op) return "EOF"; // Must be done object now
				throw error("Incomplete expression");
			}

			if (exp_op) {
				// ")" leaves exp_op true, so a binary operator may follow it.
				for (String s : postop)
					if (match(s)) return s;
				// Cleared before matching a binary operator so the next token is read as a value.
				exp_op=false;
				for (String s : binop)
					if (match(s)) return s;
				throw error("Expecting a binary operator");
			}

			for (String s : preop)
				if (match(s)) 
					return s;

			// Set before reading a value, so each value leaves the scanner expecting an operator;
			// the call branch resets it.
			exp_op=true;

			int num = getNum();
			if (num>=0)
				return new Integer(num);
			else 
			{
				String name = getName();
				if (name!=null) {
					if (name.equals("true"))
						return Boolean.TRUE;
					else if (name.equals("false"))
						return Boolean.FALSE;
					else if (name.equals("null"))
						return null;
					// If this is a variable / call then do it here
					skipWS();
					if (peek()=='(') {
						// The name token is followed by exp_op=false, so "(" is next read as a
						// prefix operator and the arguments as values.
						if (!((Boolean)do_call(name,null))) 
							throw error("Function is not known: "+name+"()"); 
						exp_op=false;
						return name;
					}
					else {
						// A null base permits only literals and calls.
						if (base==null) throw error("Variables are not permitted: "+name);

						// Spaces around dots are allowed, e.g. "a . b" resolves as "a.b".
						for (;;) { // Resolve dotted Lvalue
							skipWS();
							if (match('.')) {
								skipWS();
								String part = getName();
								if (part==null) throw error("Expecting identifier after dot");
								name = name+"."+part;
							}
							else break;
						}

						try {
							// The path is resolved against base immediately, so a missing field
							// becomes a positioned syntax error.
							return new LValue(base,name);
						} catch (LValue.VariableNotFoundException e) {
							throw error("Variable not found: " + name);
						}
					}
				}
				else
					throw error("Expecting a value");
			}
		}
		Object[] getTokArray() throws MalformedExprException
		{
			ArrayList<Object> objs = new ArrayList<Object>();
			Object o;
			while ("EOF"!=(o=getTok())) 
				objs.add(o);
			return objs.toArray(new Object[objs.size()]);
		}
		private MalformedExprException error(String msg)
		{
			StringBuilder sb = new StringBuilder();
			sb.append(msg); sb.append("\n");
			sb.append(src); sb.append("\n");
			// Puts the caret under the current offset, e.g. "1 +" ending at offset 3 gives three
			// spaces then "^".
			for (int i=0;i<off;i++)
				sb.append(' ');
			sb.append("^\n");
			return new MalformedExprException(sb.toString());
		}
	}
	public static class MalformedExprException extends Exception
	{
		private static final long serialVersionUID = 3086649101360164074L;
		MalformedExprException(String msg) { super(msg); }
	}
	/**
	 * For each argument, evaluates it against a map preset with keys a to z. It prints the result,
	 * then every key whose value is non-null afterwards.
	 */
	public static void main(String argv[])
	{
		HashMap<String, Object> obj = new HashMap<String, Object>();
		for (int i=0;i<26;i++)
			obj.put(""+((char)('a'+i)),null);
		for (String a : argv) {
			System.out.println("=== "+a);
			try {
				Object val = Eval.eval(obj,a);
				if (val!=null)
					System.out.println("-> "+val+" ("+val.getClass().getSimpleName()+")");
				for (String key : obj.keySet()) {
					Object v = obj.get(key);
					if (v!=null)
						System.out.println(key + " == " + v +" ("+v.getClass().getSimpleName() +")");
				}
			} 
			catch (Exception e)
			{
				e.printStackTrace(System.out);
			}
		}
	}
}
