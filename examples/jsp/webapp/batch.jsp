<%@ include file="/WEB-INF/spec.jspf" %>
<% if (request.getParameter("id") != null) { %>
<db:batch connectionSpec="conn" singleTransaction="true">
 <db:modify id="o1"><db:sql>INSERT INTO ORDERS VALUES (:id, :item, 1)</db:sql>
  <db:parameter parmName="id" type="INTEGER" value="${param.id}"/><db:parameter parmName="item" type="VARCHAR" value="${param.item}"/></db:modify>
 <db:modify id="o2"><db:sql>INSERT INTO ORDERS VALUES (:id, :item, 2)</db:sql>
  <db:parameter parmName="id" type="INTEGER" value="${param.id2}"/><db:parameter parmName="item" type="VARCHAR" value="${param.item}"/></db:modify>
 <db:select id="seen"><db:sql>SELECT COUNT(*) FROM ORDERS</db:sql></db:select>
</db:batch>
seen in the transaction: <db:getColumn name="seen" index="1"/>
<% } %>
<db:select id="orders" connectionSpec="conn"><db:sql>SELECT ID, ITEM, AMOUNT FROM ORDERS ORDER BY ID</db:sql></db:select>
orders: <db:repeat name="orders"><db:getColumn colName="ID"/>=<db:getColumn colName="ITEM"/>x<db:getColumn colName="AMOUNT"/>;</db:repeat>
