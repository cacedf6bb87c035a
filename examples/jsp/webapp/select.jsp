<%@ include file="/WEB-INF/spec.jspf" %>
<db:select id="items" connectionSpec="conn" maxRows="${param.max}">
 <db:sql>SELECT ID, NAME, QTY FROM ITEMS WHERE QTY >= :min ORDER BY ID</db:sql>
 <db:parameter parmName="min" type="INTEGER" value="${param.min}"/>
</db:select>
<db:repeat name="items"><db:getColumn colName="NAME"/>=<db:getColumn index="3"/>;</db:repeat>
<db:selectRef name="items"/>
ref: <% for (int row = 1; row <= items.getRowCount(); row++) { %><%= items.getCacheValueAt(row, 2) %>;<% } %>
