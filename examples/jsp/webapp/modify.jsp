<%@ include file="/WEB-INF/spec.jspf" %>
<db:modify id="ins" connectionSpec="conn"><db:sql>INSERT INTO PEOPLE (ID, NAME) VALUES (:id, :name)</db:sql>
 <db:parameter parmName="id" type="INTEGER" value="${param.id}"/><db:parameter parmName="name" type="VARCHAR" value="${param.name}"/></db:modify>
<db:modify id="upd" connectionSpec="conn"><db:sql>UPDATE PEOPLE SET NAME = UPPER(NAME) WHERE ID = ?</db:sql>
 <db:parameter position="1" type="INTEGER" value="${param.id}"/></db:modify>
<db:modify id="del" connectionSpec="conn"><db:sql>DELETE FROM PEOPLE WHERE ID = ?</db:sql>
 <db:parameter position="1" type="INTEGER" value="${param.del}"/></db:modify>
inserted <db:getParameter name="ins" parmName="name"/> as <db:getParameter name="ins" position="1"/>, deleted <db:getParameter name="del" position="1" nullToken="none"/>
<db:select id="people" connectionSpec="conn"><db:sql>SELECT ID, NAME FROM PEOPLE ORDER BY ID</db:sql></db:select>
people: <db:repeat name="people"><db:getColumn colName="ID"/>=<db:getColumn colName="NAME"/>;</db:repeat>
