/*
 * Path steps over nodes linked by next(): each PathSelector maps one node to its label, text,
 * title, successor, last node or following nodes, and ListFilter holds a node list that filter
 * narrows to nodes matching any requested name.
 */
package unnamed;

import java.util.List;

public class PathFilters {

   public static class ListFilter extends ValueArray implements Filterable {
      public Environment2 config;

      public ListFilter(Environment2 config) {
         this.config = config;
      }

      @Override
      public Object filter(List names) throws ConversionException {
         // A null or empty name list means no filtering: the same instance is returned, not a
         // copy.
         if(names != null && !names.isEmpty()) {
            // Matches go into a new ListFilter with the same config; this list is left unchanged.
            ListFilter filtered = new ListFilter(this.config);

            for(int i = 0; i < this.size(); ++i) {
               ExpressionEvaluator node = (ExpressionEvaluator)this.get(i);
               String label = node.getLabel();
               String text = node.getText();
               // Nodes with text are matched by ValueMatcher on name, label and text; nodes
               // without text need their exact label in names.
               if(text != null) {
                  for(int j = 0; j < names.size(); ++j) {
                     if(ValueMatcher.matches((String)names.get(j), label, text, this.config)) {
                        filtered.add(node);
                        // Stops at the first matching name so a node is added once, keeping source
                        // order.
                        break;
                     }
                  }
               } else if(names.contains(label)) {
                  filtered.add(node);
               }
            }

            return filtered;
         } else {
            return this;
         }
      }
   }

   public static class DescendantSelector extends PathSelector {
      @Override
      public ArgumentSource select(ExpressionEvaluator node, Environment2 env) throws ConversionException {
         ValueArray values = new ListFilter(env);
         // Starts after node itself, so a node with no next() yields an empty list.
         for (ExpressionEvaluator current = node.next(); current != null; current = current.next()) {
            values.add(current);
         }
         return values;
      }
   }

   public static class ChildrenSelector extends PathSelector {
      @Override
      public ArgumentSource select(ExpressionEvaluator node, Environment2 env) throws ConversionException {
         return node.resolve();
      }
   }

   public static class KeySelector extends PathSelector {
      @Override
      public ArgumentSource select(ExpressionEvaluator node, Environment2 env) throws ConversionException {
         return new StringValue(node.getLabel());
      }
   }

   public static class StringValueSelector extends PathSelector {

      @Override
      public ArgumentSource select(ExpressionEvaluator node, Environment2 env) throws ConversionException {
         String text = node.getText();
         // A node without text gives null rather than an empty StringValue.
         return  text == null ? null : new StringValue(text);
      }
   }

   public static class ValueSelector extends PathSelector {
      @Override
      public ArgumentSource select(ExpressionEvaluator node, Environment2 env) throws ConversionException {
         return  new StringValue(node.getTitle());
      }
   }

   public static class NextSelector extends PathSelector {
      @Override
      public ArgumentSource select(ExpressionEvaluator node, Environment2 env) throws ConversionException {
         // Returns null at the end of the chain, the same marker the loops here stop on.
         return node.next();
      }
   }

   public static class LeafSelector extends PathSelector {
      @Override
      public ArgumentSource select(ExpressionEvaluator node, Environment2 env) throws ConversionException {
         ExpressionEvaluator last = node;

         // Walks to the last node in the next() chain; a node with no successor returns itself.
         for(node = node.next(); node != null; node = node.next()) {
            last = node;
         }

         return last;
      }
   }
}
